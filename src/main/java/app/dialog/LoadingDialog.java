/*
 * Wraps a plain Dialog that shows the loading layout. Factory.create builds the wrapper and calls
 * setup, which calls createDialog to inflate the view, keep its title view and build a dialog that
 * cannot be cancelled. The dialog field stays null until createDialog has run, so show, dismiss
 * and isShowing must come after it. show and dismiss check isShowing first, so calling either
 * twice in a row changes nothing the second time.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elnorio.baseinfo.R;

public class LoadingDialog {

    public Context context;
    public Dialog dialog;
    public TextView titleView;

    public static class Factory{
        /**
         * The only path here that fills in the dialog, because the default constructor leaves
         * every field null.
         */
        public static LoadingDialog create(Context context){
            LoadingDialog loadingDialog = new LoadingDialog();
            LoadingDialog.setup(loadingDialog,context);
            return loadingDialog;
        }
    }

    public static void setup(LoadingDialog target,Context context){
        target.createDialog(context);
    }


    @SuppressLint("ObjectAnimatorBinding")
    public final void createDialog(Context context){
        this.context = context;
        // No root view is passed, so the layout's own root parameters are not applied here; the
        // Dialog sizes the view once setContentView adds it.
        View v = LayoutInflater.from(this.context).inflate(R.layout.loading_layout, null, false);// 得到加载view
        titleView = (TextView) v.findViewById(R.id.tv_title);
        dialog = new Dialog(this.context, R.style.CustomProgressDialog);
        dialog.setContentView(v);
        // Neither the back key nor a touch outside closes it, so the owner must call dismiss().
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss(){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    public void show(){
        if(!dialog.isShowing()){
            dialog.show();
        }
    }

}
