package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnorio.baseinfo.R;

/**
 * Dialog whose message quotes the date the caller gives. The caller's listener runs only when the
 * right-hand button is pressed.
 */
public class CloseRenewDialog extends Dialog {


    public String message;
    public OnRightClickListener listener;

    public CloseRenewDialog(@NonNull Context context,String text,OnRightClickListener onRightClickListener) {
        super(context, R.style.CustomProgressDialog);
        this.message = text;
        this.listener = onRightClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_close_renew);

        TextView tvContent = findViewById(R.id.tv_content);

        // The date is the one the caller handed in (the next deduction), shown as given.
        tvContent.setText("关闭之后，你的会员将不会自动续费， 并且于"+message+"后失效。");

        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss and must be non-null, or the click throws and
                // the dialog stays open.
                listener.right();
                dismiss();
            }
        });
    }

    public interface OnRightClickListener{

        void right();
    }
}
