/*
 * Holds the home-page payload as a plain object graph: the outer bean carries one AdsBean, whose
 * list holds AdsData entries, plus a list of addsEyeData items. Nothing is computed; each accessor
 * reads or replaces one field. Lists are stored and returned by reference, so a caller that edits
 * a returned list changes the bean's contents. Any field never set stays null.
 */
package com.norviro.app.entity.app;

import java.util.List;

public class addsHomePageIndexBean {
    private AdsBean adsData;
    private List<addsEyeData> eyeDatas;
    public List<addsEyeData> getEyeDatas() {
        return eyeDatas;
    }

    public void setEyeDatas(List<addsEyeData> eyeDatas) {
        this.eyeDatas = eyeDatas;
    }
    public AdsBean getAdsData() {
        return adsData;
    }

    public void setAdsData(AdsBean adsData) {
        this.adsData = adsData;
    }

    /**
     * Wraps the advert list one level down, so a reader goes through getAdsData().getList() and
     * must check both steps for null.
     */
    public static class AdsBean {
        private List<AdsData> list;

        public List<AdsData> getList() {
            return list;
        }

        public void setList(List<AdsData> list) {
            this.list = list;
        }

        public static class AdsData {
            private String imgUrl;
            /**
             * The two colour strings and page are stored exactly as given, with no parsing or
             * checks.
             */
            private String focus_color;
            private String focus_other_color;
            private String page;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getFocus_color() {
                return focus_color;
            }

            public void setFocus_color(String focus_color) {
                this.focus_color = focus_color;
            }

            public String getFocus_other_color() {
                return focus_other_color;
            }

            public void setFocus_other_color(String focus_other_color) {
                this.focus_other_color = focus_other_color;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }
        }
    }
}
