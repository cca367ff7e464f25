package xyz.lorbeto.informator.handlers;

/**
 * Declares an empty class with no fields or methods.
 */
public class ScoreboardHandler {}
