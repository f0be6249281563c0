/*
 * A horizontal strip of tabs, one for each KindList entry, drawn in a RecyclerView inside a
 * RelativeLayout. setTitles replaces the adapter's items. A tap on a tab records its position as
 * the selection in the adapter, which redraws every row, and then reports that position to the
 * listener. Because selection and drawing are held by the adapter, a tap only needs to update its
 * selected index and the colours follow.
 */
package com.lc.ydl.area.yangquan.view.header;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.http.shop_list.ShopListClassApi;

import java.util.List;

public class SearchHeaderView extends RelativeLayout{

    private RecyclerView rv;
    private List<ShopListClassApi.Data.KindList> titles;

    private SearchHeaderAdapter adapter;

    /**
     * The constructor's click handler calls this listener, so it should be set before the user can
     * tap a tab.
     */
    public void setmSearchTabListener(SearchTabListener mSearchTabListener) {
        this.mSearchTabListener = mSearchTabListener;
    }

    private SearchTabListener mSearchTabListener;

    public interface SearchTabListener{
        void onSearchTab(int pos);
    }


    public SearchHeaderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.header_search_view,this);
        rv = findViewById(R.id.rv_header);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        adapter = new SearchHeaderAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SearchHeaderView.this.adapter.setItemSel(position);
            SearchHeaderView.this.mSearchTabListener.onSearchTab(position);
        });
    }

    public void setTitles(List<ShopListClassApi.Data.KindList> titles) {
        this.titles = titles;
        // Empties the adapter's old list before setNewData hands in the new one.
        if (!adapter.getData().isEmpty()){
            adapter.getData().clear();
        }
        adapter.setNewData(titles);
    }

    class SearchHeaderAdapter extends BaseQuickAdapter<ShopListClassApi.Data.KindList,BaseViewHolder>{

        public SearchHeaderAdapter() {
            super(R.layout.item_search_header_tab);
        }

        /**
         * notifyDataSetChanged rebinds every row, so the old tab turns grey and the new one turns
         * dark.
         */
        public void setItemSel(int mSelectedPos) {
            this.mSelectedPos = mSelectedPos;
            notifyDataSetChanged();
        }

        /**
         * Starts at 0, so the first tab is shown as selected until a tap changes it.
         */
        private int mSelectedPos = 0;
        private boolean tag = true;
        @Override
        protected void convert(BaseViewHolder helper, ShopListClassApi.Data.KindList item) {
            TextView textView=helper.getView(R.id.tv_text);
            textView.setText(item.name);
            if (tag){
                textView.setTextColor(Color.parseColor("#FF252525"));
                tag = false;
            }
            // Example: with mSelectedPos 2, the row at position 2 gets #FF252525 and the others
            // get #FF666666.
            if (mSelectedPos==helper.getAdapterPosition()){
                textView.setTextColor(Color.parseColor("#FF252525"));
            }else{
                textView.setTextColor(Color.parseColor("#FF666666"));
            }
        }
    }
}
