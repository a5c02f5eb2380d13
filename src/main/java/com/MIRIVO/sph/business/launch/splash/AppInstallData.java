/*
 * Response payload of the install report. A flag of 1 marks the device as activated.
 */
package com.MIRIVO.sph.business.launch.splash;

public class AppInstallData {
    public int installFlag;
}
