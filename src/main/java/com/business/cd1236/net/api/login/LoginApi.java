/*
 * Relative server path names for login, registration, logout, verification codes, the policy and
 * agreement pages, uploads, member and personal data, updates, password change and settled_in,
 * held as compile-time string constants.
 */
package com.business.cd1236.net.api.login;

public interface LoginApi {
    public static final String LOGIN = "login";
    public static final String REGIST = "regist";
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String USER_AGREEMENT = "user_agreement";
    public static final String UPLOAD = "upload";
    public static final String MEMBER = "member";
    public static final String LOGIN_OUT = "loginOut";
    public static final String CODE = "code";
    public static final String PERSONAL = "personal";
    public static final String UPDATE = "update";
    public static final String REVISE_PSW = "revise_psw";
    public static final String ENTER_TYPE="settled_in";
}
