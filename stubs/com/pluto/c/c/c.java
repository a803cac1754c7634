/*
 * Stand-in for the maker's com.pluto news library, which no registry serves, under the shrunk name
 * its callers use: the base of an entry in a news list, j its item type and m its title.
 */
package com.pluto.c.c;

public class c {
    public int j;
    public String m;
}
