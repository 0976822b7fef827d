package com.midelix.onapp;

/**
 * Dummy class to trigger the generation of data binding.
 */
public class DataBindingTriggerClass {
}
