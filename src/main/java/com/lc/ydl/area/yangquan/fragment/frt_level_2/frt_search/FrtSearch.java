/*
 * This is the search entry screen. The user types a term or taps a saved or hot term, and the
 * screen opens a goods or shop results screen depending on the radio group. Each typed term is
 * written to a local records table through RecordSQLiteOpenHelper, and then the whole table is
 * read back into the history list. The hot list is filled by an asynchronous HotSearchApi request
 * started at the end of onCreateView, and its callback also raises the keyboard. searchType is the
 * one state that the editor listener and both adapters share; it is 0 (goods) until the radio
 * reports bt2.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.HotSearchApi;
import com.lc.ydl.area.yangquan.utils.RecordSQLiteOpenHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FrtSearch extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.radio)
    RadioGroup radio;
    /**
     * The field lives in the inflated title view rather than the fragment layout, so ButterKnife
     * cannot bind it and it is looked up by id in onCreateView.
     */
    private EditText edSearch;
    /**
     * queryData reuses this list: it clears it, refills it from the table and hands the same
     * instance to the history adapter.
     */
    private List<String> datas = new ArrayList<>();
    private HistoryAdapter adapter;
    private HotAdapter hotAdapter;
    private RecordSQLiteOpenHelper helper;
    private SQLiteDatabase db;
    /**
     * A value of 0 opens FrtSearchGoods and any other value opens FrtSearchShop. Only the radio
     * listener writes it.
     */
    private int searchType;
    @Override
    protected View onCreateView() {
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_search, null);
        // The @BindView fields stay null until this call, so it must come before any use of
        // topBar, rv, rv1 or radio.
        ButterKnife.bind(this,root);
        View view = View.inflate(getContext(), R.layout.title_search_view2, null);
        edSearch = view.findViewById(R.id.ed_search);
        topBar.setCenterView(view);
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });



        // Only the keyboard's search action is handled here; every other action returns false so
        // the editor keeps its default behaviour.
        edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                QMUIKeyboardHelper.hideKeyboard(topBar);
                // The insert runs before the reread so the new term shows up in history at once.
                // The trimmed text is stored as it is, so an empty or repeated term adds one more
                // row.
                insertData(edSearch.getText().toString().trim());
                queryData("");
                // Both branches pass the same trimmed text under "search_tx", which the results
                // screens read in their onCreateView.
                if (searchType==0){
                    FrtSearchGoods goods = new FrtSearchGoods();
                    Bundle bundle = new Bundle();
                    bundle.putString("search_tx",edSearch.getText().toString().trim());
                    goods.setArguments(bundle);
                    startFragment(goods);
                }else {
                    FrtSearchShop shop = new FrtSearchShop();
                    Bundle bundle = new Bundle();
                    bundle.putString("search_tx",edSearch.getText().toString().trim());
                    shop.setArguments(bundle);
                    startFragment(shop);
                }

                return true;
            }
            return false;
        });


        // History terms are laid out as chips in three staggered columns.
        rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(adapter = new HistoryAdapter());
        View historyHeader = View.inflate(getContext(), R.layout.header_title, null);
        // The rows are deleted, then the shown list is emptied directly instead of being read back
        // from the now empty table.
        historyHeader.findViewById(R.id.bt_del).setOnClickListener(v -> {
            deleteData();
            adapter.setNewData(null);
        });
        adapter.setHeaderView(historyHeader);


        helper = new RecordSQLiteOpenHelper(getBaseFragmentActivity());
        queryData("");


        rv1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rv1.setAdapter(hotAdapter = new HotAdapter());

        View hotHeader = View.inflate(getContext(), R.layout.header_title1, null);
        hotAdapter.setHeaderView(hotHeader);


       // A checked id other than bt1 or bt2 leaves searchType unchanged.
       radio.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId==R.id.bt1){
                searchType = 0;
            }else if (checkedId==R.id.bt2){
                searchType = 1;
            }
        });


        // The request starts last, so hotAdapter and edSearch are already assigned when the
        // callback uses them.
        hotSearchApi.execute(getContext(),true);


       return root;
        }



    /**
     * Each call opens the writable database and closes it again. The name is bound to the ?
     * placeholder instead of being pasted into the SQL.
     */
    private void insertData(String name){
        //往records表增加数据
        db = helper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{name});
        db.close();
    }

    /**
     * Every row of records is removed, with no condition.
     */
    private void deleteData() {
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    /**
     * The query passes no selection, ordering or limit, so every row of records is read in the
     * order SQLite returns it.
     */
    private void queryData(String tvContent) {
        Cursor cursor = helper.getReadableDatabase().query(
                "records",
                null,
                null,
                null,
                null,
                null,
                null
        );
        datas.clear();
        while(cursor.moveToNext()){
            // getColumnIndexOrThrow throws if the table has no name column.
            String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            datas.add(name);
        }
        cursor.close();
        // The adapter is given datas itself, so the adapter and this fragment hold the same list.
        adapter.setNewData(datas);
    }

    /**
     * Returns true when at least one row has exactly this name.
     */
    private boolean hasData(String tempName) {
        //从records表中按名称查询，返回布尔值表示是否已有这条记录
        Cursor cursor  = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name =?",new String[]{tempName});
        return cursor.moveToNext();
    }

    /**
     * History items. searchType is read when the item is tapped, not when it is bound, so
     * changing the radio afterwards still opens the matching screen.
     */
    class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

        public HistoryAdapter() {
            super(R.layout.item_search_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The tap handler is replaced every time a row is bound, so a recycled row always
            // opens its current item.
            helper.setText(R.id.tv_text,item);
            helper.itemView.setOnClickListener(v -> {
                if (FrtSearch.this.searchType==0){
                    FrtSearchGoods goods = new FrtSearchGoods();
                    Bundle bundle = new Bundle();
                    bundle.putString("search_tx",item);
                    goods.setArguments(bundle);
                    FrtSearch.this.startFragment(goods);
                }else {
                    FrtSearchShop shop = new FrtSearchShop();
                    Bundle bundle = new Bundle();
                    bundle.putString("search_tx",item);
                    shop.setArguments(bundle);
                    FrtSearch.this.startFragment(shop);
                }

            });
        }
    }


    /**
     * Hot-search items. They follow the same tap rule as HistoryAdapter.
     */
    class HotAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

        public HotAdapter() {
            super(R.layout.item_search_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Same binding and tap logic as the history rows; only the data source differs.
            helper.setText(R.id.tv_text,item);
            helper.itemView.setOnClickListener(v -> {


                if (FrtSearch.this.searchType==0){
                    FrtSearchGoods goods = new FrtSearchGoods();
                    Bundle bundle = new Bundle();
                    bundle.putString("search_tx",item);
                    goods.setArguments(bundle);
                    FrtSearch.this.startFragment(goods);
                }else {
                    FrtSearchShop shop = new FrtSearchShop();
                    Bundle bundle = new Bundle();
                    bundle.putString("search_tx",item);
                    shop.setArguments(bundle);
                    FrtSearch.this.startFragment(shop);
                }
            });
        }
    }

    /**
     * This field initializer runs before onCreateView, so the API object exists when execute is
     * called there. hotAdapter and edSearch are touched only once a response arrives.
     */
    private HotSearchApi hotSearchApi = new HotSearchApi(new AsyCallBack<HotSearchApi.Data>(){
        @Override
        public void onSuccess(String toast, int type, HotSearchApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // The response's title list replaces every hot item at once.
            hotAdapter.setNewData(data.title);
            // The keyboard opens on edSearch only after the hot list has loaded.
            QMUIKeyboardHelper.showKeyboard(edSearch,true);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed request only reaches the base handler, so the hot list stays as it was.
            super.onFail(toast, type);
        }
    });

}
