/*
 * Shows the current user's collections as a pull-to-refresh list that pages through the server ten
 * items at a time, and lets the user delete one item or a selected batch. Data flows from the
 * presenter's getCollectList into updateUI, which either replaces the list (flag 1) or appends to
 * it (flag 2), using PID as the page number and max as the server's total. Deletes go through the
 * presenter's deleteCollect and come back in deleteResult, which either clears the list locally or
 * reloads page 1. Edit mode is tracked by isEdit and drives the bottom bar, each item's show and
 * select flags, and the select-all toggle.
 */
package com.solrovex.yjsx.mvp.ui.function.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListCollectionAdapter;
import com.solrovex.yjsx.adapter.ListItemClickListener;
import com.solrovex.yjsx.mvp.data.network.model.CollectionEntity;
import com.solrovex.yjsx.mvp.data.network.model.HttpList;
import com.solrovex.yjsx.mvp.data.network.model.SimpleHttpResult;
import com.solrovex.yjsx.mvp.ui.base.MBaseActivity;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我的收藏
 */
public class MCollectListActivity extends MBaseActivity implements CollectMvpView,
    View.OnClickListener {


  /**
   * Tag passed to Volley's cancelAll in onDestroy.
   */
  public static final String LOG = "MCollectListActivity";
  //跳转code
  public static final int QUEST_COLLECT = 72;
  public static final int RESULT_COLLECT = 75;
  public static final String IS_COLLECT_LIST = "is_collect_list";
  public static final String ITEM_POSITION = "item_position";
  public static final String COLLECT_STATUS = "collect_status";

  /**
   * Static references to the most recently initialised instance; activity is cleared in onDestroy
   * only if it still points at this instance, and activitytool is cleared in finish.
   */
  public static MCollectListActivity activity;
  public static MCollectListActivity activitytool;

  private PullToRefreshListView list;
  private SharedPreferencesUtil tool;
  private Context context;
  private Toolbar toolbar;
  private TextView title, right, empty;

  private View titleV, bottomView;
  private LayoutInflater layoutInflater;

  private ImageView back;
  private ListCollectionAdapter adapter;
  /**
   * Backing list handed to the adapter; after initData it is only changed in place, and every
   * change is followed by notifyDataSetChanged.
   */
  private List<CollectionEntity> data;
  private Map<String, String> params;
  private ListItemClickListener deletelistener = null;

  //是否已设置空列表视图
  private boolean isEmpty = false;

  //页码、每页数量
  private int PID, PSIZE = 10, SHOW = 4, flag = 1, max = 0;

  //判断是否在编辑状态、是否是全部删除、选择删除数量
  private boolean isEdit = false, isAllDelete = false;

  /**
   * Number of items in the pending batch delete; deleteResult compares it with data.size(), and
   * the single-item path resets it to 0.
   */
  private int count = 0;

  //应用于删除按钮的颜色，灰色，红色
  private int COLORN = 0, COLORS = 0;

  //请求地址
  private String url;

  //选择删除
  private TextView sall, sdelete;
  /**
   * Comma-joined ids of the selected items, rebuilt on each delete press; selected ids 12 and 15
   * give "12,15,".
   */
  private StringBuffer ids = new StringBuffer();

  //获取Presenter实例
  @Inject
  CollectMvpPresenter<CollectMvpView> mPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mcollection_list_activity);
    // Injection must run before onAttach, otherwise mPresenter is still null; attaching must come
    // before initData, because getCollectList does nothing without an attached view.
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    mPresenter.onAttach(this);
    this.context = MCollectListActivity.this;
    setUp();
    // initView must precede initData, which writes into title, right and list found there.
    initView();
    initData();
    setListener();
  }

  @Override
  protected void initView() {
    layoutInflater = LayoutInflater.from(MCollectListActivity.this);
    toolbar = (Toolbar) findViewById(R.id.my_toolbar);
    titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
    toolbar.addView(titleV);
    back = (ImageView) toolbar.findViewById(R.id.back);
    title = (TextView) toolbar.findViewById(R.id.center_title);
    right = (TextView) toolbar.findViewById(R.id.right_text);
    right.setTextColor(getResources().getColor(R.color.color_333));
    right.setVisibility(View.VISIBLE);

    list = (PullToRefreshListView) findViewById(R.id.refresh_list);
    // BOTH enables pull-down to reload page 1 and pull-up to load the next page.
    list.setMode(PullToRefreshBase.Mode.BOTH);

    empty = (TextView) findViewById(android.R.id.empty);
    empty.setText("您还未添加收藏");

    bottomView = findViewById(R.id.bottom_r);
    sall = (TextView) bottomView.findViewById(R.id.select_all);
    sdelete = (TextView) bottomView.findViewById(R.id.select_delete);
  }

  @Override
  protected void initData() {
    //全局该activity
    activitytool = this;
    context = this;
    tool = SharedPreferencesUtil.instance(context);
    activity = this;
    title.setText(R.string.my_collections);
    right.setText("编辑");

    data = new ArrayList<>();
    adapter = new ListCollectionAdapter(context, data);
    deletelistener = new CollectDeleteListener();
    adapter.setDeleteListener(deletelistener);
    list.setAdapter(adapter);

    COLORN = getResources().getColor(R.color.color_ccc);
    COLORS = getResources().getColor(R.color.color_d70000);

    // Relies on right and bottomView from initView, and resets edit mode before the first page
    // arrives.
    initEdit();

    params = new HashMap<String, String>();

    // Start at page 1 in replace mode.
    PID = 1;
    flag = 1;

    getData();
  }

  @Override
  protected void setListener() {
    back.setOnClickListener(this);
    right.setOnClickListener(this);
    sall.setOnClickListener(this);
    sdelete.setOnClickListener(this);
    list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The reload runs after a 300 ms delay on handler; onRefreshComplete is called right after
        // the request is issued, not when its result arrives.
        handler.postDelayed(new Runnable() {

          @Override
          public void run() {
            PID = 1;
            flag = 1;
            getData();
            // The label shows the time saved by the previous refresh, and the current time is
            // saved afterwards for the next one.
            String label = tool.getString("list_collection_update", "");
            list.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + label);
            list.onRefreshComplete();
            String currentD = DateTimeUtil.getNow();
            tool.saveString("list_collection_update", currentD);
          }
        }, 300);
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        final int size = data.size();
        // Everything is loaded when the list size equals the server total; for example, max 23
        // with 23 rows stops here, while 20 rows goes on to request page 3.
        if (size != 0 && size == max) {
          handler.postDelayed(new Runnable() {
            @Override
            public void run() {
              list.onRefreshComplete();
            }
          }, 1);
          ToastTools.show(context, "最后一页，没有更多数据了", 1296);
        } else {
          handler.postDelayed(new Runnable() {

            @Override
            public void run() {
              // With an empty list the first page is requested again instead of advancing.
              if (size == 0) {
                PID = 1;
              } else {
                PID = PID + 1;
              }

              // flag 2 makes updateUI append the page rather than replace the list.
              flag = 2;
              getData();
              list.onRefreshComplete();
            }
          }, 300);
        }
      }
    });
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.select_delete:
        //选中删除
        count = 0;
        // ids and count are rebuilt from the current selection on every press, so earlier presses
        // leave nothing behind.
        ids.setLength(0);
        for (CollectionEntity entity : data) {
          if (entity.isSelect()) {
            count = count + 1;
            ids.append(entity.getId()).append(",");
          }
        }
        if (count == 0) {
          ToastTools.show(context, "请先选择需要删除的收藏", 1500);
        } else {
          DialogUtils.showDialog(context, "云游贵州", "确定要删除选中的 " + count + " 项收藏？", "确定",
              "取消", new DialogUtils.DialogInterface() {
                @Override
                public void doYes() {
                  params.clear();
                  // ids is read when the user confirms, and count stays set so deleteResult can
                  // tell whether every loaded item was removed.
                  mPresenter.deleteCollect(ids.toString());
                }
              });
        }
        break;
      case R.id.select_all:
        // isAllDelete true means this press selects every item; the flag flips after each press.
        if (isAllDelete) {
          sall.setText("取消全选");
          selectAllItem(true);
        } else {
          sall.setText("全选");
          selectAllItem(false);
        }
        isAllDelete = !isAllDelete;
        break;
      case R.id.right_text:
        //编辑状况下按钮
        if (data.size() == 0) {
          // Nothing to edit on an empty list; isEdit is left unchanged.
          return;
        }
        // Entering edit mode clears every selection and sets isAllDelete, so the first select-all
        // press selects all items.
        if (!isEdit) {
          right.setText("取消");
          bottomView.setVisibility(View.VISIBLE);
          eidtShow(true);
          isAllDelete = true;
          sall.setText("全选");
          selectAllItem(false);
        } else {
          right.setText("编辑");
          bottomView.setVisibility(View.GONE);
          eidtShow(false);
        }
        isEdit = !isEdit;
        break;
    }
  }

  /**
   * Used only for postDelayed; it is bound to the looper of the thread that creates the activity,
   * and the posted runnables run there.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
    }
  };

  @Override
  protected void onDestroy() {
    mPresenter.onDetach();
    super.onDestroy();
    VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
    // Only clear the static reference if a newer instance has not already replaced it.
    if (activity == this) {
      activity = null;
    }
  }

  /**
   * 获取数据
   */
  private void getData() {
    params.clear();
    // PID and flag are read when the result arrives, so callers set them before calling.
    mPresenter.getCollectList(PID, PSIZE);
  }

  public void update() {
    getData();
  }

  @Override
  public void updateUI(HttpList<CollectionEntity> list) {
    // A null list or null rows changes nothing, but still installs the empty view below.
    if (list != null) {
      List<CollectionEntity> appList = list.getRows();
      if (appList != null) {
        max = list.getTotal();
        int size = appList.size();
        // Only an empty page reaches this branch; for example, a pull-up for page 3 that returns
        // no rows sets PID back to 2, so the next pull-up asks for page 3 again, while a flag 1
        // reload with no rows clears the list.
        if (size < PSIZE && size == 0) {
          if (flag == 1) {
            data.clear();
            adapter.notifyDataSetChanged();
          }
          if (PID > 1) {
            PID = PID - 1;
          }
          return;
        } else {
          if (flag == 1) {
            data.clear();
          }
          data.addAll(appList);
          // Rows appended during edit mode get their delete controls shown too; this also clears
          // every existing selection.
          if (isEdit) {
            eidtShow(true);
          }
        }
        adapter.notifyDataSetChanged();
      }
    }
    // The empty view is set once, after the first successful response, so the empty text is not
    // shown while the first page is still loading.
    if (!isEmpty) {
      this.list.setEmptyView(empty);
      isEmpty = true;
    }
  }

  @Override
  public void deleteResult(SimpleHttpResult result) {
    int status = result.getStatus();
    if (status == 1) {
      showMessage("删除成功");
      // For a batch delete of all 10 loaded items with max 10, the list is cleared locally; with
      // max 25, page 1 is reloaded instead.
      int allNum = data.size();
      // If every item, including those not yet loaded, was deleted, the list is cleared locally
      // and edit mode closed. Otherwise page 1 is reloaded and replaces the list.
      if (allNum - count == 0 && max <= allNum) {
        data.clear();
        adapter.notifyDataSetChanged();
        if (isEdit) {
          isEdit = false;
          right.setText("编辑");
          bottomView.setVisibility(View.GONE);
          eidtShow(false);
        }
      } else {
        PID = 1;
        flag = 1;
        getData();
      }
    }
  }

  /**
   * 初始化编辑将编辑按钮设置为关闭状态
   */
  private void initEdit() {
    isEdit = false;
    isAllDelete = false;
    right.setText("编辑");
    bottomView.setVisibility(View.GONE);
  }

  /**
   * 是否显示显示删除Layout，以及将母数据中的每个数据参数设置为false
   *
   * @param edit true是设置为显示，false反之
   */
  private void eidtShow(boolean edit) {
    // Every item's show flag is set and its selection cleared, so entering or leaving edit mode
    // never keeps an old selection.
    if (data != null && data.size() > 0) {
      for (CollectionEntity entity : data) {
        entity.setShow(edit);
        entity.setSelect(false);
      }
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * 设置都被选中的状态
   */
  private void selectAllItem(boolean isAll) {
    // Only loaded items are marked; pages not yet fetched are not affected.
    if (data != null && data.size() > 0) {
      for (CollectionEntity entity : data) {
        entity.setSelect(isAll);
      }
      adapter.notifyDataSetChanged();
    }
  }

  //收藏列表删除监听器
  class CollectDeleteListener implements ListItemClickListener {

    @Override
    public void onItemClick(final int position) {
      // The position is checked when tapped, and the entity is read again by position when the
      // user confirms.
      if (data != null && data.size() > 0) {
        if (position < data.size()) {
          DialogUtils.showDialog(context, "云游贵州", "确定要删除该收藏？", "确定", "取消",
              new DialogUtils.DialogInterface() {
                @Override
                public void doYes() {
                  CollectionEntity entity = data.get(position);
                  if (entity != null) {
                    // count 0 marks a single delete, so deleteResult reloads page 1 unless the
                    // list is already empty.
                    count = 0;
                    params.clear();
                    mPresenter.deleteCollect(entity.getId());
                  }
                }
              });
        }
      }
    }
  }

  /**
   * 选中删除了项，更新底部按钮样式
   */
  private void updateDeleteButtom() {
    // Grey with a plain label when nothing is selected, red with the count otherwise; three
    // selected items put 3 in the label.
    if (count == 0) {
      sdelete.setBackgroundColor(COLORN);
      sdelete.setText("删除");
    } else {
      sdelete.setBackgroundColor(COLORS);
      sdelete.setText("删除（" + count + ")");
    }
  }

  /**
   * 清除列表的某一项
   *
   * @param position int，position项
   */
  public void clearItem(int position) {
    if (data != null && data.size() > 0) {
      // Out-of-range positions, including negative ones, are ignored.
      if (data.size() > position && position >= 0) {
        data.remove(position);
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void finish() {
    // activitytool is cleared as soon as the activity finishes, while activity waits for
    // onDestroy.
    activitytool = null;
    super.finish();
  }

  public static Intent getStartIntent(Context context){
    return new Intent(context, MCollectListActivity.class);
  }
}
