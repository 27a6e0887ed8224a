package com.example.pwx.demo.bean;

/**
 * A follow-up suggestion of a server reply (BaseResponse.recommend). The list is stored with the
 * answer; nothing reads its entries.
 */
public class RecommendBean {
}
