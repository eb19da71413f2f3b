// Stand-in for the FunDo watch SDK's favourite-contact bean (com.valbelia.bluetooth.bean.FavoriteContact),
// which no registry here serves: a name and a phone number, as the contact screen pushes them.
package com.valbelia.bluetooth.bean;

public final class FavoriteContact {
    private final String name;
    private final String phone;

    public FavoriteContact(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String toString() {
        return "FavoriteContact{name=" + name + ", phone=" + phone + "}";
    }
}
