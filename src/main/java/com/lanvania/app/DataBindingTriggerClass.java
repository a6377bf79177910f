package com.lanvania.app;

/**
 * Empty marker class for data binding.
 */
@SuppressWarnings("ALL")
public class DataBindingTriggerClass {
}
