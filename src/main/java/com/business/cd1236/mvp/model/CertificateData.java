/*
 * Groups three Certificate records, identity, license and qualification. Each is a public field
 * that stays null until assigned.
 */
package com.business.cd1236.mvp.model;

public class CertificateData {
    public Certificate identity;
    public Certificate license;
    public Certificate qualification;
}
