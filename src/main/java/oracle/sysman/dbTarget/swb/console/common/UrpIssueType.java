/*
 * Holds one issue type: its id, the message keys for its name and description, and its advisor
 * name and URL. Each is set once in the constructor and then only read.
 */
package oracle.sysman.dbTarget.swb.console.common;

/**
 * Information about an issue type - id, display name (message key),
 * and advisor name and url
 */
public class UrpIssueType
{
	public UrpIssueType(String issueTypeId, String issueTypeMsgId,
			String issueTypeDescMsgId, String advisorName, String advisorUrl)
	{
		this.issueTypeId = issueTypeId;
		this.issueTypeMsgId = issueTypeMsgId;
		this.issueTypeDescMsgId = issueTypeDescMsgId;
		this.advisorName = advisorName;
		this.advisorUrl = advisorUrl;
        // Only the id "other" makes isPredefined false. issueTypeId must not be null, because
        // equals is called on it here.
        this.isPredefined = !issueTypeId.equals("other");
	}
		
	public String getIssueTypeId()
	{
		return issueTypeId;
	}

	public String getIssueTypeMsgId()
	{
		return issueTypeMsgId;
	}	

    public String getIssueTypeDescMsgId()
    {
        return issueTypeDescMsgId;
    }

	public String getAdvisorName()
	{
		return advisorName;
	}
	
	public String getAdvisorUrl()
	{
		return advisorUrl;
	}

    public boolean isPredefined()
    {
        return isPredefined;
    }
		
	private String issueTypeId;
	private String issueTypeMsgId;
    private String issueTypeDescMsgId;
	private String advisorName;
	private String advisorUrl;
    private boolean isPredefined;
}
