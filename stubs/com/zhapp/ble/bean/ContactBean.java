// Stand-in for the ZH watch SDK (com.zhapp.ble), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

public class ContactBean {
    public String contacts_name;
    public String contacts_number;

    @Override
    public String toString() {
        return "ContactBean{" + contacts_name + ", " + contacts_number + "}";
    }
}
