/*
 * The instance initializer replaces the inherited statuses with the English array before the
 * inherited onCreate runs, so the pager pages through EnglishFragment.statuses.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import com.cyrirel.statusanddp.sweetpagal.Fragement.EnglishFragment;

/**
 * The status pager of ShowStatusSlideViewhindi over the English statuses.
 */
public class ShowStatusSlideViewenglish extends ShowStatusSlideViewhindi {
    {
        statuses = EnglishFragment.statuses;
    }
}
