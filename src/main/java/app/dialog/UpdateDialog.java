/*
 * A full-width prompt pinned to the bottom of the screen that offers an app update. The blackTheme
 * flag picks one of two layouts, and the title and body come from the UpdateBean's version info.
 * Back and outside touches cannot close it. When the version info marks the update as forced, the
 * close icon is hidden and only the update button is left. Close tells the listener and then
 * dismisses. Update only tells the listener, so the dialog stays open unless the listener closes
 * it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.bean.UpdateBean;
import com.flyco.roundview.RoundTextView;

public class UpdateDialog extends Dialog {

    public UpdateBean updateBean;
    public UpdateListener listener;
    public boolean blackTheme;

    public UpdateDialog(@NonNull Context context, boolean black,UpdateBean bean,UpdateListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.updateBean = bean;
        this.blackTheme = black;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(blackTheme ? R.layout.dialog_update_black : R.layout.dialog_update_white);

        // Window sizing comes after setContentView so the content is already attached when width
        // and gravity are applied.
        Window dialogWindow = this.getWindow();
        // 宽度全屏
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView tvTitle = findViewById(R.id.tv_title);
        RoundTextView tvUpdate = findViewById(R.id.tv_update);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvContent = findViewById(R.id.tv_content);


        // Both updateBean and its version info must be non-null, because their values are read
        // here without a check.
        UpdateBean.VersionInfoVoBean versionInfoVoBean = updateBean.getVersionInfoVo();
        tvTitle.setText(versionInfoVoBean.getTitle());
        tvContent.setText(versionInfoVoBean.getContent());

        // A forced update removes the only close control; with cancel also disabled above, the
        // user can only press update.
        if(versionInfoVoBean.isForceUp()){
            ivClose.setVisibility(View.GONE);
        }else {
            ivClose.setVisibility(View.VISIBLE);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClose();
                dismiss();
            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so a forced update keeps it on screen while
                // the listener acts.
                listener.onUpdate();
            }
        });
    }

    public interface UpdateListener{
        void onUpdate();
        void onClose();
    }
}
