/*
 * Shows and adjusts a print count stored in Hawk under "print_num". initData loads the stored
 * value into num. Each plus or minus tap changes num, saves it back and refreshes the label, so
 * the stored count and the label stay in step. Taps stop at 99 and at 1.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;
import com.orhanobut.hawk.Hawk;

public class BluPrintSetActivity extends BaseActivity {

    TextView titleName;
    TextView printerNum;
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blu_print_set);
        ButterKnife.bind(this);
        initData();
    }

    private void initData(){
        titleName.setText("打印机设置");
        // Falls back to 1 when nothing has been stored yet.
        num = Hawk.get("print_num",1);
        printerNum.setText(num+"");
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.printer_add:
                // At 99 the count stays put and a toast shows, so a tap at 98 gives 99 and a
                // further tap changes nothing.
                if (num == 99){
                    Toast.makeText(this, getString(R.string.不能再加啦), Toast.LENGTH_SHORT).show();
                }else{
                    num++;
                    Hawk.put("print_num",num);
                    printerNum.setText(num+"");
                }
                break;
            case R.id.printer_sub:
                if (num == 1){
                    Toast.makeText(this,getString(R.string.不能再减啦),Toast.LENGTH_SHORT).show();
                }else{
                    num--;
                    Hawk.put("print_num",num);
                    printerNum.setText(num+"");
                }
                break;
            case com.wohou.waimaibiz.R.id.title_back:
                finish();
                break;
        }
    }
}
