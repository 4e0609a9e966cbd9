/*
 * Part of the app-server replacement (stands in for the app's backend): an error answer, sent to
 * the app as the XResult envelope {success:false, errorCode, errorMsg, errorMsgEn}.
 */
package stubs.server;

final class ApiError extends Exception {
    final String code;
    final String messageEn;

    ApiError(String code, String message, String messageEn) {
        super(message);
        this.code = code;
        this.messageEn = messageEn;
    }
}
