package com.torvitro.bean;

/**
 * What a share report carries: the article id, its share id and hash.
 */
public class ShareBean {

    private String id;
    private String kzid;
    private String hash;

    public String getId() {
        return id;
    }

    public String getKzid() {
        return kzid;
    }

    public String getHash() {
        return hash;
    }
}
