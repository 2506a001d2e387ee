package unnamed

private suspend fun SocialRepository.sendOutgoingRequest(
    outgoingRequest: OutgoingRequest,
    requestStatus: wm4<Any?>,
    requestError: wm4<Any?>
) {
    val result = sendFriendRequest(outgoingRequest.userId)
    if (result.isSuccess) requestStatus.value = "outgoing_request"
    if (result.isFailure) requestError.value = "Не удалось отправить запрос"
}

private suspend fun SocialRepository.sendFriendInvite(
    outgoingRequest: OutgoingRequest,
    requestStatus: wm4<Any?>,
    requestError: wm4<Any?>
) {
    // This sends the same request as sendOutgoingRequest; only the status set on success differs.
    val result = sendFriendRequest(outgoingRequest.userId)
    if (result.isSuccess) requestStatus.value = "friend"
    if (result.isFailure) requestError.value = "Не удалось принять запрос"
}
