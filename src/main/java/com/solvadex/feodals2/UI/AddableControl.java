/*
 * Pairs a Control with a boolean flag and a name, all set once in the constructor.
 */
package com.solvadex.feodals2.UI;

public class AddableControl{
    Control	control;
    boolean	atFirst;
    String name;

    public AddableControl(Control control, boolean atFirst, String name){
        this.control = control;
        this.atFirst = atFirst;
        this.name = name;
    }
}
