/*
 * Reply with only the inherited status and message and no data field.
 */
package com.ralvivel.bookmywingdriver.model.atp;

import com.ralvivel.bookmywingdriver.model.BaseResponse;

public class PrivacyResponse extends BaseResponse {
}
