package com.zennotia.ussd.tele2.common.events;

/**
 * A contact picked on the contacts page: its phone and name.
 */
public class PhoneSelectEvent {

    private String phone;
    private String name;

    public PhoneSelectEvent(String phone, String name) {
        this.phone = phone;
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }
}
