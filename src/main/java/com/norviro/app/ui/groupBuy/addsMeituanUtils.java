/*
 * Caches the Meituan province and city list on the device and builds a city picker model from it.
 * fetchProvinceCityList requests the list and, on success, saves it through DataCacheUtils and
 * stores a timestamp in SPManager. refreshCityListIfExpired uses that timestamp to refetch only
 * once the cache window has passed. getCityListBean returns a cached picker model or builds one
 * from the cached provinces by adding pinyin, sorting and picking hot cities. findCityId and
 * findHotCity match province and city names by substring.
 */
package com.norviro.app.ui.groupBuy;

import android.content.Context;

import com.commonlib.entity.addsMeituanProvinceCityListEntity;
import com.commonlib.manager.SPManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DataCacheUtils;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.groupBuy.citySelectView.MtCityBean;
import com.norviro.app.ui.groupBuy.citySelectView.MtCityListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class addsMeituanUtils {
    /**
     * 5 × 1000 × 3600 = 18,000,000 ms.
     */
    private static final long cacheDurationMillis=5*1000*3600L;//缓存5小时
    private static final String cityTimeKey="key_meituan_citys_time";

    public static void refreshCityListIfExpired(Context context){
        // The default of 0 stands for "never fetched", so the elapsed time always exceeds the
        // window and a first call always fetches.
        long cityListTime= SPManager.getInstance().getLong(cityTimeKey,0L);
        // For example, a stamp taken 4.9 hours ago returns early, while one taken 5 or more hours
        // ago falls through to the fetch.
        if((System.currentTimeMillis()-cityListTime)<cacheDurationMillis){
            return;
        }
        fetchProvinceCityList(context);
    }

    private static void fetchProvinceCityList(Context context){
        addsRequestManager.meituanGetProvinceCityList(2, new SimpleHttpCallback<addsMeituanProvinceCityListEntity>(context) {
            @Override
            public void success(addsMeituanProvinceCityListEntity infoEntity) {
                super.success(infoEntity);

                // The single entity is wrapped in a one-element list to store it;
                // getCachedProvinceCity reads element 0 back.
                List<addsMeituanProvinceCityListEntity> list_cacheData=new ArrayList<>();
                list_cacheData.add(infoEntity);
                DataCacheUtils.saveList(context,list_cacheData);
                //记录请求的时间戳
                SPManager.getInstance().putLong(cityTimeKey,System.currentTimeMillis());
            }

            @Override
            public void error(int code, String msg) {
                // Errors only reach the base callback; the cache and the timestamp are left
                // unchanged.
                super.error(code, msg);
            }
        });
    }
    /**
     * Returns null when nothing is cached or the cached list is empty.
     */
    public static addsMeituanProvinceCityListEntity getCachedProvinceCity(Context context){
        List<addsMeituanProvinceCityListEntity> list_cacheData= DataCacheUtils.readList(context,addsMeituanProvinceCityListEntity.class);
        if(list_cacheData==null||list_cacheData.isEmpty()){
            return null;
        }
        return list_cacheData.get(0);
    }
    public static MtCityListBean getCityListBean(Context context){
        //先从缓存读
        List<MtCityListBean> tmpList_cache= DataCacheUtils.readList(context,MtCityListBean.class);
        // Once a picker model is cached it is returned as is, because fetchProvinceCityList
        // rewrites only the province cache and never rebuilds this model.
        if(tmpList_cache!=null&&!tmpList_cache.isEmpty())return tmpList_cache.get(0);

        //处理省市数据，城市数据需要拼音
        List<MtCityBean> all_list = new ArrayList<>();

        // With no province data cached yet, a fetch is started and an empty, uncached list is returned.
        addsMeituanProvinceCityListEntity provinceCity=getCachedProvinceCity(context);
        if(provinceCity==null){
            fetchProvinceCityList(context);
            // The empty model is not saved, so a later call builds a full model once the province
            // data has arrived.
            MtCityListBean emptyBean=new MtCityListBean();
            emptyBean.setAll_List(all_list);
            emptyBean.setHot_List(new ArrayList<MtCityBean>());
            return emptyBean;
        }
        // Cities from every province are flattened into one list, and each city records the id and
        // name of its province.
        List<addsMeituanProvinceCityListEntity.ProvinceBean> provinceBeans=provinceCity.getList();
        for (int p=0;p<provinceBeans.size();p++){
            //遍历城市
            List<addsMeituanProvinceCityListEntity.CityBean> cityBeans=provinceBeans.get(p).getList();
            for (int i = 0; i < cityBeans.size(); i++) {
                MtCityBean cityBean = new MtCityBean();
                cityBean.setId(cityBeans.get(i).getId());
                cityBean.setName(cityBeans.get(i).getName());
                cityBean.setPro_id(provinceBeans.get(p).getId());
                cityBean.setPro_name(provinceBeans.get(p).getName());
                //拼音
                HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                format.setCaseType(HanyuPinyinCaseType.UPPERCASE);//设置大小写
                format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);//设置声调格式
                // The city name must be non-null, because trim runs outside the try block.
                char[] cns = cityBeans.get(i).getName().trim().toCharArray();//获取汉字字符数组
                String spell = "";
                try {
                    for (int j = 0; j < cns.length; j++) {
                        //这里把结果循环拼起来。
                        String[] arr = PinyinHelper.toHanyuPinyinStringArray(cns[j], format);//单个汉字转拼音
                        // Only the first reading of each character is used, and syllables are
                        // joined in uppercase without tones. A non-Chinese character or an empty
                        // name throws inside the try, which leaves the pinyin fields unset.
                        spell = spell + arr[0];
                    }
                    //设置城市拼音
                    cityBean.setPinyin_all(spell);
                    //设置首拼
                    cityBean.setPinyin(spell.substring(0, 1));
                } catch (Exception e) {
                    // A failed conversion still adds the city below, with its pinyin left null for
                    // the comparator to handle.
                    e.printStackTrace();
                }
                //加入集合
                all_list.add(cityBean);
            }
        }
        //对城市排序（根据拼音）
        Collections.sort(all_list, new CityComparator());

        //热门城市列表
        List<MtCityBean> hot_list = new ArrayList<>();
        // Always twelve entries in this fixed order; findHotCity returns null for a name it cannot
        // match, so an entry may be null.
        hot_list.add(findHotCity(provinceBeans,"北京","北京"));
        hot_list.add(findHotCity(provinceBeans,"上海","上海"));
        hot_list.add(findHotCity(provinceBeans,"广东","广州"));
        hot_list.add(findHotCity(provinceBeans,"广东","深圳"));
        hot_list.add(findHotCity(provinceBeans,"浙江","杭州"));
        hot_list.add(findHotCity(provinceBeans,"湖北","武汉"));
        hot_list.add(findHotCity(provinceBeans,"四川","成都"));
        hot_list.add(findHotCity(provinceBeans,"陕西","西安"));
        hot_list.add(findHotCity(provinceBeans,"江苏","苏州"));
        hot_list.add(findHotCity(provinceBeans,"江苏","南京"));
        hot_list.add(findHotCity(provinceBeans,"天津","天津"));
        hot_list.add(findHotCity(provinceBeans,"河南","郑州"));

        MtCityListBean cityListBean=new MtCityListBean();
        cityListBean.setAll_List(all_list);
        cityListBean.setHot_List(hot_list);

        //存本地
        List<MtCityListBean> list_cacheData= new ArrayList<>();
        list_cacheData.add(cityListBean);
        // Saved so that later calls return from the cache check at the top of this method.
        DataCacheUtils.saveList(context,list_cacheData);

        return cityListBean;
    }

    private static class CityComparator implements Comparator {
        @Override
        public int compare(Object o, Object t1) {
            // The raw Comparator casts both arguments, so the list being sorted must hold only
            // MtCityBean.
            MtCityBean b1= (MtCityBean) o;
            MtCityBean b2 = (MtCityBean) t1;
            return comparePinyin(b1, b2);
        }
        public int comparePinyin(MtCityBean b1,MtCityBean b2){
            // A missing initial is replaced with "z", and the bean itself is changed. Because the
            // initials are uppercase and "Z" sorts before "z", these cities land after every
            // lettered city, including those under "Z".
            if(b1.getPinyin() == null)
                b1.setPinyin("z");
            if(b2.getPinyin() == null)
                b2.setPinyin("z");
            return b1.getPinyin().compareTo(b2.getPinyin());
        }

    }

    /**
     * A province matches when the given name contains the stored name, so for example a name
     * carrying an extra suffix still matches the stored short form. The city is matched the same
     * way, and the first city that matches wins. Returns null when nothing matches.
     */
    public static String findCityId(Context context,String province,String city){
        addsMeituanProvinceCityListEntity data=getCachedProvinceCity(context);
        if(data!=null){
            List<addsMeituanProvinceCityListEntity.ProvinceBean> provinceBeans=data.getList();
            for (int p=0;p<provinceBeans.size();p++){
                String name=provinceBeans.get(p).getName();
                if(province.contains(name)){
                    List<addsMeituanProvinceCityListEntity.CityBean> cityBeans=provinceBeans.get(p).getList();
                    // A province with no city list is treated as having no cities.
                    if(cityBeans==null){
                        cityBeans=new ArrayList<>();
                    }
                    for (int c=0;c<cityBeans.size();c++){
                        String name2= cityBeans.get(c).getName();
                        if(city.contains(name2)){
                            return cityBeans.get(c).getId();
                        }
                    }
                }
            }
        }else{
            // With no data cached, a fetch is started and this call returns null, so the caller
            // must ask again after the data arrives.
            fetchProvinceCityList(context);
        }

        return null;

    }
    /**
     * Matches in both directions, accepting either name contained in the other. On a match the
     * bean gets the city id and province id; otherwise null is returned.
     */
    public static MtCityBean findHotCity(List<addsMeituanProvinceCityListEntity.ProvinceBean> pLists,String province,String city){
        MtCityBean mtCityBean=new MtCityBean();
        // The names come from the arguments, not from the matched data, and the pinyin fields are
        // left unset, so hot cities sort and display under the given names.
        mtCityBean.setPro_name(province);
        mtCityBean.setName(city);

        for (int p=0;p<pLists.size();p++){
            String name=pLists.get(p).getName();
            if(province.contains(name)||name.contains(province)){
                List<addsMeituanProvinceCityListEntity.CityBean> cityBeans=pLists.get(p).getList();
                if(cityBeans==null){
                    cityBeans=new ArrayList<>();
                }
                for (int c=0;c<cityBeans.size();c++){
                    String name2= cityBeans.get(c).getName();
                    if(city.contains(name2)||name2.contains(city)){
                        mtCityBean.setId(cityBeans.get(c).getId());
                        mtCityBean.setPro_id(pLists.get(p).getId());
                        return mtCityBean;
                    }
                }
            }
        }

        return null;
    }
}
