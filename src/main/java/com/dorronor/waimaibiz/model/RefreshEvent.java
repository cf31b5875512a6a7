package com.dorronor.waimaibiz.model;

/**
 * Asks the order page at this position (as text) to load again.
 */
public class RefreshEvent {

    private final String position;

    public RefreshEvent(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }
}
