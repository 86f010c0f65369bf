/*
 * Base page bean that keeps a title, header, message and go-back destination as plain properties
 * for display. It also provides debug helpers that subclasses share, which write through one log4j
 * category.
 */
package oracle.sysman.db.eusr;

import org.apache.log4j.Category;

public class EuserBean
{

	String pageTitle;
	String pageHeader;

	String message;
	String goBackDestination;

	public void setPageHeader(String header)
	{
		pageHeader = header;
	}

	public String getPageHeader()
	{
		return pageHeader;
	}

	public void setPageTitle(String title)
	{
		pageTitle = title;
	}

	public String getPageTitle()
	{
		return pageTitle;
	}


	public void setMessage( String msg )
	{
		message = msg;
	}


	public String getMessage()
	{
		return message;
	}

	public void setGoBackDestination( String destination)
	{
		this.goBackDestination = destination;
	}

	public String getGoBackDestination()
	{
		return goBackDestination;
	}





		public void debug( String msg)
		{
			s_log.debug( msg);
		}


		/**
		 * The stack trace goes to standard error whatever the log level is.
		 */
		public void debug( String msg, Exception e)
		{
			debug( msg);
			e.printStackTrace();
		}




	private static final Category s_log = Category.getInstance(EuserBean.class);

}
