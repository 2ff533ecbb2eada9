/*
 * Event object with no data; its type alone carries the message when posted.
 */
package com.zennotia.ussd.tele2.common.events;

public class DeleteHistoryEvent {

    public DeleteHistoryEvent(){}

}
