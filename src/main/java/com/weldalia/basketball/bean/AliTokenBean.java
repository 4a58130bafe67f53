/*
 * Holds five String credential fields (key id, key secret, security token, region and expiration)
 * with plain getters and setters and no checks.
 */
package com.weldalia.basketball.bean;

public class AliTokenBean {

    private String accessKeyId;
    private String accessKeySecret;
    /**
     * Expiration is kept as a String, and this class neither parses nor compares it.
     */
    private String expiration;
    private String region;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getRegion() {
        return region;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
