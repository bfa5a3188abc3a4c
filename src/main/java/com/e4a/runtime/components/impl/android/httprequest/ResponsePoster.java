/*
 * Carries one finished response from the worker thread to the handler's thread, and there passes
 * body, status code and headers to the request's listener under its request id.
 */
package com.e4a.runtime.components.impl.android.httprequest;

import com.e4a.runtime.collections.哈希表;

class ResponsePoster implements Runnable
{
    final HttpWorker worker;
    final byte[] body;//响应消息体
    final int responseCode; //响应码
    final 哈希表 headers;

    // 加载校验：类查找失败时退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . h t t p r e q u e s t . R e s p o n s e P o s t e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    ResponsePoster(HttpWorker worker, byte[] body,
    		int responseCode,哈希表 headers)
    {
        this.worker = worker;
        this.body = body;
        this.responseCode = responseCode;
        this.headers=headers;
        
    }

    /**
     * Only onBytesResponse is called here; body is null when reading failed, and the code is 0
     * when the request failed before a status was read.
     */
    @Override
    public void run()
    {
        //回调监听方法
        worker.client.listener.onBytesResponse(worker.client.requestId,body,responseCode,headers);
        
        
    }
}
