package com.ralrono.sports.ui.viewmodel

import com.ralrono.sports.data.repository.SportRepository
import com.ralrono.sports.getEventViewModel

/**
 * typeId goes to viewNewsEvent only after the count request returns. If it fails, the event is
 * skipped.
 */
private suspend fun setDetailNum(id: String, typeId: String) {
    SportRepository.setSportKnowledgeNum(id).await()
    //更新数量
    getEventViewModel().viewNewsEvent.value = typeId
}
