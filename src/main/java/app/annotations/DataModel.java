package app.annotations;

/**
 * Marks a plain data holder whose public fields are stored and read back as they are.
 */
public @interface DataModel {
}
