/*
 * Plain holder for one object's rule details: object name, rule set type, change type, rule name,
 * rule type, same-rule condition and transformations, each kept as a string.
 */
package oracle.sysman.emo.dist.streams.apply;

public class ObjectsData {
	private String objName;
	private String rulesetType;
	private String changeType;
	private String ruleName;
	private String ruleType;
	private String sameRuleCondition;
	/**
	 * The other fields start null, but transformations starts as "0", so getTransformations
	 * returns "0" until the setter is called.
	 */
	private String transformations="0";
public String getChangeType() {
	return changeType;

}

public void setChangeType(String changeType) {
	this.changeType = changeType;
}


public String getRuleName() {
	return ruleName;
}

public void setRuleName(String ruleName) {
	this.ruleName = ruleName;
}

public String getSameRuleCondition() {
	return sameRuleCondition;
}

public void setSameRuleCondition(String sameRuleCondition) {
	this.sameRuleCondition = sameRuleCondition;
}


public String getObjName() {
	return objName;
}

public void setObjName(String objName) {
	this.objName = objName;
}

public String getRulesetType() {
	return rulesetType;
}

public void setRulesetType(String rulesetType) {
	this.rulesetType = rulesetType;
}
public String getRuleType() {
	return ruleType;
}

public void setRuleType(String ruleType) {
	this.ruleType = ruleType;
}
public String getTransformations() {
	return transformations;
}

public void setTransformations(String transformations) {
	// A null argument is stored as given and replaces the "0" default.
	this.transformations =transformations;
}
}
