/*
 * Stand-in for the maker's com.pluto news library, which no registry serves: the base of an entry
 * in a news list, its item type and the title the list shows.
 */
package com.pluto.c.c;

public class NewsListItem {
    public int itemType;
    public String listTitle;
}
