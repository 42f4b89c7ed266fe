/*
 * Removes one quest-condition hash from QuestEventHandler's two index maps. The need block and the
 * sub-need block each list event hashes and condition hashes. For each of these, qchash is taken
 * out of the collection mapped to that hash. Either block may be null, and null lists are skipped.
 */
package com.solvadex.feodals2.event;

public class DeletingConditionLink extends GameEvent{

	/**
	 * Declared Integer rather than int, so remove(qchash) uses the object overload even on a List.
	 * That drops the value, not the element at that index.
	 */
	Integer qchash;
	QCNeed needBlock;
	QCNeed subNeedBlock;

	public DeletingConditionLink(Integer qchash, QCNeed needBlock, QCNeed subNeedBlock) {
		super( 1, 0, 0 );
		this.qchash = qchash;
		this.needBlock = needBlock;
		this.subNeedBlock = subNeedBlock;
	}

	@Override
	public void execute() {
		// Delete old links
		if(needBlock!=null){
			if(needBlock.getNeededEvents()!=null)
			for(Integer evsubhash : needBlock.getNeededEvents()){
			
				// Removal happens only when the key exists and its collection holds qchash, so
				// hashes missing from the map are ignored.
				if(QuestEventHandler.eventsToQuestCondition.containsKey(evsubhash) &&
					QuestEventHandler.eventsToQuestCondition.get(evsubhash).contains(qchash))
					QuestEventHandler.eventsToQuestCondition.get(evsubhash).remove(qchash);
			}
			if(needBlock.getNeededConditions()!=null)
			for(Integer condhash : needBlock.getNeededConditions()){
				if(QuestEventHandler.conditionToQuestCondition.containsKey(condhash) &&
					QuestEventHandler.conditionToQuestCondition.get(condhash).contains(qchash))
					QuestEventHandler.conditionToQuestCondition.get(condhash).remove(qchash);
			}
		}
		if(subNeedBlock!=null){
			if(subNeedBlock.getNeededEvents()!=null)
			for(Integer evsubhash : subNeedBlock.getNeededEvents()){
				if(QuestEventHandler.eventsToQuestCondition.containsKey(evsubhash) &&
					QuestEventHandler.eventsToQuestCondition.get(evsubhash).contains(qchash))
					QuestEventHandler.eventsToQuestCondition.get(evsubhash).remove(qchash);
			}
			if(subNeedBlock.getNeededConditions()!=null)
			for(Integer condhash : subNeedBlock.getNeededConditions()){
				if(QuestEventHandler.conditionToQuestCondition.containsKey(condhash) &&
					QuestEventHandler.conditionToQuestCondition.get(condhash).contains(qchash))
					QuestEventHandler.conditionToQuestCondition.get(condhash).remove(qchash);
			}
		}
	}
}
