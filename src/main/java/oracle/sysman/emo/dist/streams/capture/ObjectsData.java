/*
 * Holds one row of a capture process's rule objects as text: object name, rule set, change type,
 * rule name, rule type, same-rule condition and transformations. Every field starts null except
 * transformations, which starts at "0", so rows built without that value still show one.
 */
package oracle.sysman.emo.dist.streams.capture;

public class ObjectsData
{
	private String objName = null;
	private String ruleSet = null;
	private String changeType = null;
	private String ruleName = null;
	private String ruleType = null;
	private String sameRuleCondition = null;
	private String transformations = "0";
	
	public String getObjName() {
		return objName;
	}
	public void setObjName(String name) {
		this.objName = name;
	}
	public String getRuleSet() {
		return ruleSet;
	}
	public void setRuleSet(String set) {
		this.ruleSet = set;
	}
	public String getChangeType() {
		return changeType;
	}
	public void setChangeType(String type) {
		this.changeType = type;
	}
	public String getRuleName() {
		return ruleName;
	}
	public void setRuleName(String name) {
		this.ruleName = name;
	}
	public String getSameRuleCondition() {
		return sameRuleCondition;
	}
	public void setSameRuleCondition(String cond) {
		this.sameRuleCondition = cond;
	}
	public String getRuleType() {
		return ruleType;
	}
	public void setRuleType(String type) {
		this.ruleType = type;
	}
	public void setTransformations( String trans)
	{
		transformations = trans;		
	}
	public String getTransformations()
	{
		return transformations;		
	}
}
