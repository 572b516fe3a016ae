/*
 * The instance initializer replaces the inherited statuses with the Gujarati array before the
 * inherited onCreate runs, so the pager pages through GujratiFragment.statuses.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import com.cyrirel.statusanddp.sweetpagal.Fragement.GujratiFragment;

/**
 * The status pager of ShowStatusSlideViewhindi over the Gujarati statuses.
 */
public class ShowStatusSlideView extends ShowStatusSlideViewhindi {
    {
        statuses = GujratiFragment.statuses;
    }
}
