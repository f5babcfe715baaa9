package com.melnorel.dxrepository.data.network.response;

import java.util.List;

/**
 * Reads the JSON envelope {"code":0,"message":"...","detail":"...","data":{"list":[...]}}: one page of items in data.list.
 */
public class ApiPageResp<Data> extends ApiResp<ApiPageResp.Page<Data>> {

    public static class Page<Data> {
        private List<Data> list;

        public List<Data> getList() {
            return list;
        }

        public void setList(List<Data> list) {
            this.list = list;
        }
    }
}
