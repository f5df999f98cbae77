package com.solrovex.yjsx.mvp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.entity.ListAddressEntity;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.network.model.HttpList;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.data.network.model.StrategyDetailEntity;
import com.solrovex.yjsx.mvp.data.network.model.StrategyItemEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiStub;

/** Issues 6 and 7: Retrofit's ApiServer through DataManager against the server replacement, answers read by Gson. */
@RunWith(RobolectricTestRunner.class)
public class ApiServerTest {

    @Test
    public void listDetailWriteThenReadAndLoginThroughDataManager() {
        ApiStub server = AppHost.startServer();
        try {
            DataManager dm = ((MyApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();

            // list as StrategyListPresenter asks for it, then the detail of its first row
            Map<String, String> param = new HashMap<>();
            param.put("id_area", "140700");
            param.put("pid", "1");
            param.put("psize", "10");
            HttpList<StrategyItemEntity> list = dm.getStrategyList(param).blockingFirst().getResult();
            assertEquals(1, list.getTotal());
            StrategyItemEntity item = list.getRows().get(0);
            assertEquals("三天玩转晋中古城", item.getTitle());
            assertEquals("晋行者", item.getPub_user());
            assertEquals("128", item.getClick_num());
            StrategyDetailEntity detail = dm.findStrategyInfo(item.getId()).blockingFirst().getResult();
            assertEquals("三天玩转晋中古城", detail.getTitle());
            assertTrue(detail.getContent().startsWith("第一天平遥古城"));
            assertEquals(0, dm.findStrategyInfo("0").blockingFirst().getStatus());

            // login refused, then accepted
            HttpResult<UserBean> refused = dm.getUserInfo("13800000002", "000000").blockingFirst();
            assertEquals(0, refused.getStatus());
            assertEquals("用户名或密码错误", refused.getMsg());
            UserBean user = dm.getUserInfo("13800000002", "654321").blockingFirst().getResult();
            assertEquals("1002", user.getUserId());
            assertEquals("晋山游客", user.getUserName());

            // an address added as AddAddressPresenter sends it, then seen in the user's list
            Map<String, String> addr = new HashMap<>();
            addr.put("visitor_id", user.getUserId());
            addr.put("consignee", "晋山游客");
            addr.put("phone_no", "13800000002");
            addr.put("province", "140000");
            addr.put("city", "140100");
            addr.put("county", "140105");
            addr.put("street", "亲贤街道");
            addr.put("addressinfo", "长治路8号");
            addr.put("is_default", "1");
            assertEquals(1, dm.addMyAddress(addr).blockingFirst().getStatus());
            List<ListAddressEntity> mine = dm.findMyAddressList(user.getUserId()).blockingFirst().getResult().getAddressList();
            assertEquals(1, mine.size());
            assertEquals("长治路8号", mine.get(0).getAddressinfo());
            assertEquals("1", mine.get(0).getIs_default());
            assertEquals(1, dm.findMyAddressList("1001").blockingFirst().getResult().getAddressList().size());
        } finally {
            server.stop();
        }
    }
}
