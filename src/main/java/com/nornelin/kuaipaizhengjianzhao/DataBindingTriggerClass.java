package com.nornelin.kuaipaizhengjianzhao;

import androidx.databinding.e_2;

/**
 * Annotated class whose presence in the module lets data binding generate code for it; it holds no
 * members.
 */
@e_2
public class DataBindingTriggerClass {
}
