/*
 * Read-receipt payload that ChatRepository.messageHaveRead serializes into the JSON body.
 */
package com.elravia.lib.chat.nim.model

class MessageHaveReadBean constructor(
    var senderId: String? = null, var receiverId: String? = null, var messageId: String? = null
)
