/*
 * Full-width dialog that lists caller-given names in a RecyclerView and returns the tapped one on
 * confirm. Call setNames and setPositiveListener before showing, because the adapter built in
 * onCreate reads the names field and is never told of a later change. The selected index is
 * shared: row clicks set it and redraw, and onViewClicked reads it. Confirming with nothing chosen
 * shows a toast and keeps the dialog open, while cancel closes it without calling the listener.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the category names the caller gives. A tapped row is selected, and confirm hands its name
 * to the positive listener.
 */
public class ClassifyDialog extends Dialog {

    TextView tvCancle;
    TextView tvConfirm;
    RecyclerView rvList;
    private OnButtonClickListener positiveListener;
    /**
     * Starts empty, so a dialog shown without setNames lists no rows instead of failing in
     * getItemCount.
     */
    private List<String> names = new ArrayList<>();
    /**
     * -1 means nothing is selected, and confirm is refused while it stays negative.
     */
    private int selected = -1;

    public interface OnButtonClickListener {
        void onClick(View v, Object content);
    }

    public ClassifyDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_classify_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                TextView item = (TextView) holder.itemView;
                item.setText(names.get(position));
                // Only the row at selected is marked, so after notifyDataSetChanged the earlier
                // choice loses its highlight.
                item.setSelected(position == selected);
                item.setOnClickListener(view -> {
                    // The position is read at click time rather than captured, because a captured
                    // position could be stale once the holder is rebound.
                    selected = holder.getAdapterPosition();
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return names.size();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (selected < 0) {
                    Toast.makeText(getContext(), "请选择分类", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (null != positiveListener) {
                    positiveListener.onClick(view, names.get(selected));
                }
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }
}
