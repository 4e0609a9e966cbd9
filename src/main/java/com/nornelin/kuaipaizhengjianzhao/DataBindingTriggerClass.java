/*
 * Empty class that only carries the data binding @BindingBuildInfo marker.
 */
package com.nornelin.kuaipaizhengjianzhao;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
