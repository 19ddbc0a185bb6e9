/*
 * Declares an empty public class with no fields or methods.
 */
package tech.evralix.statussaverofficalapp;

public class DataBindingTriggerClass {

}
