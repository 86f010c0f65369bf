/*
 * Drives a three-step wizard (version, schedule, review) that submits a preprocessing job for a
 * captured workload directory. The step's title and train link come from PreprocessMsg keys,
 * picked by the page sequence minus one. The credentials and captured-workload beans are created
 * lazily and reused across steps. validateSchedule checks the job name and credentials, and
 * getJobParameters turns the capture directory, host credentials and target login into job
 * parameters. setCaptureDirectory must be given a non-empty value first, or no parameters are
 * produced.
 */
package oracle.sysman.emo.util.workload;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.workload.PreprocessMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class PreprocessBean extends CaptureReplayBaseBean 
{
	/**
	 * Parallel arrays indexed by nav value minus one; their length 3 is also getMaxNavValue.
	 */
	private static final String[] s_trainLinkIds = { "TRAIN_LINK_VERSION", "TRAIN_LINK_SCHEDULE", "TRAIN_LINK_REVIEW" };
	private static final String[] s_trainTitleIds = { "TITLE_VERSION", "TITLE_SCHEDULE", "TITLE_REVIEW" };

	private String m_captureDirectory = null;
	private CredentialsBean m_credentialsBean = null;
	private CapturedWorkloadBean m_capturedWorkloadBean = null;

	/**
	 * The default job name is set last, after the base initialization and DB status.
	 */
	public void initialize( EMConnection emConnection, EMConnection repConnection, String targetName, String targetType ) 
	{
		super.initialize( emConnection, repConnection, targetName, targetType );
		initDBStatus();

		// Initialize the Job Name with the default Job Name
		setJobName( getDefaultJobName() );
	}

	/**
	 * Copies the target database login into the credentials bean.
	 */
	public void initializeCredentials( PageInfo pageInfo )
	{
		CredentialsBean credentialsBean = getCredentialsBean();

		if ( credentialsBean == null ) 
		{
			return;
		}

		credentialsBean.initCreds( pageInfo, getTargetName(), getTargetType() );

		credentialsBean.setUserName( getTargetUserName() );
		credentialsBean.setSecretPassword( getTargetPassword() );
		credentialsBean.setRole( getTargetRole() );

		// Confirmation fields are filled from the current passwords so they start out equal.
		credentialsBean.setHostSecretPasswordConfirmed( credentialsBean.getHostPassword() );
		credentialsBean.setSecretPasswordConfirmed( credentialsBean.getPassword() );
	
	}

	/**
	 * Later calls return the same instance; getJobParameters reads the field directly, so host
	 * parameters appear only if this was called earlier.
	 */
	public CredentialsBean getCredentialsBean()
	{
		if ( m_credentialsBean != null )
		{
			return m_credentialsBean;
		}

		m_credentialsBean = new CredentialsBean();

		return m_credentialsBean;
	}

	public CapturedWorkloadBean getCapturedWorkloadBean()
	{
		if ( m_capturedWorkloadBean != null )
		{
			return m_capturedWorkloadBean;
		}

		m_capturedWorkloadBean = new CapturedWorkloadBean();

		return m_capturedWorkloadBean;
	}

	/**
	 * Nav values 1 to 3 map to indexes 0 to 2, e.g. page sequence 2 gives TITLE_SCHEDULE, while 0
	 * or 4 gives null.
	 */
	public String getPageTitle() 
	{
		int navValue = getNavValue() - 1;

		if ( navValue > -1 && navValue < s_trainTitleIds.length ) 
		{
			return super.getPageTitle( s_trainTitleIds[navValue] );
		}

		return null;
	}

	public String getPageHeader() 
	{
		int navValue = getNavValue() - 1;

		if ( navValue > -1 && navValue < s_trainTitleIds.length ) 
		{
			return super.getPageHeader( s_trainTitleIds[navValue] );
		}

		return null;
	}

	public String getPreprocessVersionPageTitle() 
	{
		return super.getPageTitle( "TITLE_VERSION" );
	}

	public String getDestination() 
	{
		return "/console/database/workload/preprocess";
	}

	public String[] getTrainLinks() 
	{
		String[] links = new String[s_trainLinkIds.length];
		ResourceBundle resourceBundle = ResourceBundle.getBundle( PreprocessMsg.class.getName(), getLocale() );

		if ( resourceBundle == null )
		{
			return links;
		}

		for ( int i = 0; i < links.length; i++ ) 
		{
			// One localized label per link id, in train order.
			links[i] = resourceBundle.getString( s_trainLinkIds[i] );
		}

		return links;
	}

	public int getTrainSelectedIndex() 
	{
		return getSelectedIndex();
	}

	public int getMaxNavValue() 
	{
		return s_trainLinkIds.length;
	}

	public int getNavValue() 
	{
		return getPageSequence();
	}

	/**
	 * True only on the review step, nav value 3.
	 */
	public boolean isLastNavValue()
	{
		return (getNavValue() == getMaxNavValue());
	}

	public void setCaptureDirectory( String captureDirectory ) 
	{
		m_captureDirectory = captureDirectory;
	}

	public String getCaptureDirectory() 
	{
		return m_captureDirectory;
	}

	public String getPreprocessVersionMessage()
	{
		ResourceBundle preprocessBundle = ResourceBundle.getBundle( PreprocessMsg.class.getName(),
				getLocale() );
		String preprocessVersionMessage = preprocessBundle.getString( "PREPROCESS_WARNING" );
		Object[] arguments = { getPreprocessVersion() };

		// PREPROCESS_WARNING receives the preprocess version as argument {0}.
		return MessageFormat.format( preprocessVersionMessage, arguments );
	}

	public String getCaptureName()
	{
		// Null until getCapturedWorkloadBean has created the bean.
		if ( m_capturedWorkloadBean != null )
		{
			return m_capturedWorkloadBean.getName();
		}

		return null;
	}

	public String getCaptureSize()
	{
		if ( m_capturedWorkloadBean != null )
		{
			return m_capturedWorkloadBean.getCaptureSizeFormatted();
		}

		return null;
	}

	/**
	 * Builds "<prefix>-<target>-<yyyyMMddHHmmss>" with the prefix taken from
	 * DEFAULT_JOB_NAME_PREFIX.
	 */
	public String getDefaultJobName()
	{
		ResourceBundle resourceBundle = ResourceBundle.getBundle( PreprocessMsg.class.getName(), getLocale() );
		StringBuffer jobNameBuffer = new StringBuffer( 32 );

		// Append the default name prefix
		jobNameBuffer.append( resourceBundle.getString( "DEFAULT_JOB_NAME_PREFIX" ) );
		jobNameBuffer.append( "-" );

		// Append the target name
		jobNameBuffer.append( getTargetName() );

		// Retrieve the current time
		GregorianCalendar gregorianCalendar = new GregorianCalendar(getLocale());
		if ( gregorianCalendar == null )
		{
			return jobNameBuffer.toString();
		}

		jobNameBuffer.append( "-" );

		// Append the current time formatted to "yyyyMMddHHmmss"
		jobNameBuffer.append( formatDateTime( gregorianCalendar.getTime() ) );

		return jobNameBuffer.toString();
	}

	/*
	 * Predefine the parameters values for the Preprocess job's submission.
	 */
	public Parameter[] getJobParameters()
	{
		// Slots are filled in order by counter; without a credentials bean the host entries are
		// skipped and the last two slots stay null.
		Parameter[] jobParameters = new Parameter[PreprocessConstants.PREPROCESS_JOB_PARAMETER_COUNT];
		int counter = 0;

		// Enforce SQLPLUS always run in silent mode
		jobParameters[counter++] = new Parameter( "sqlplus_args", "-S" );

		String sqlScript = getJobSqlScript();

		// A missing script discards the whole array, including the sqlplus_args entry.
		if ( sqlScript == null )
		{
			return null;
		}

		jobParameters[counter++] = new Parameter( "sql_script", sqlScript );

		if ( m_credentialsBean != null )
		{
			jobParameters[counter++] = new Parameter( "host_username", m_credentialsBean.getHostUserName() );
			jobParameters[counter++] = new Parameter( "host_password", m_credentialsBean.getHostPassword() );
		}

		String targetUserName = getTargetUserName();

		// Escape the quotes of a quoted target user name, otherwise convert it to uppercase
		if ( targetUserName != null )
		{
			// A quoted name keeps its case and its quotes gain backslashes, e.g. "App" becomes
			// \"App\"; an unquoted app becomes APP.
			if ( targetUserName.startsWith( "\"" ) && targetUserName.endsWith( "\"" ) )
			{
				targetUserName = targetUserName.replace( "\"", "\\\"" );
			}
			else
			{
				targetUserName = targetUserName.toUpperCase();
			}
		}

		// Fix the target role to uppercase
		String targetRole = getTargetRole();

		if ( targetRole != null )
		{
			targetRole = targetRole.toUpperCase();
		}

		jobParameters[counter++] = new Parameter( "db_username", targetUserName );
		jobParameters[counter++] = new Parameter( "db_password", getTargetPassword() );
		jobParameters[counter++] = new Parameter( "db_role", targetRole );

		return jobParameters;
	}

	/*
	 * Retrieve the SQL script parameter's value.
	 */
	public String getJobSqlScript()
	{
		String captureDirectory = getCaptureDirectory();

		// Null or empty directories yield null, which makes getJobParameters return null.
		if ( captureDirectory == null || captureDirectory.length() == 0 )
		{
			return null;
		}

		// Double single quotes so the directory stays inside the SQL string literal
		Object[] arguments = { captureDirectory.replace( "'", "''" ) };

		return MessageFormat.format( PreprocessConstants.PREPROCESS_COMMAND, arguments );
	}

	public void validateSchedule( PageInfo pageInfo, Hashtable<String, String> error ) 
	{
		// Flags are cleared first so a result from an earlier submit does not carry over.
		setInvalidJobName( false );
		setJobNameNotUnique( false );

		ResourceBundle workloadBundle = ResourceBundle.getBundle( WorkloadMsg.class.getName(), getLocale() );

		String jobName = getJobName();
		String columnName;

		// An empty name is reported under the localized JOB_NAME label; only a non-empty name is
		// checked for uniqueness against the repository.
		if ( jobName == null || jobName.equals("") )
		{
			columnName = workloadBundle.getString("JOB_NAME");

			error.put( columnName,
					getInvalidValueMessage( columnName, "MESSAGE_EMPTY_VALUE") );
			setInvalidJobName( true );
		}
		else
		{
		   try
		   {
		      if (!isJobNameUnique(getRepositoryConnection(), jobName))
		      {
		         columnName = workloadBundle.getString("JOB_NAME");

		         error.put(columnName, getInvalidValueMessage(columnName, "MESSAGE_VALUE_NOT_UNIQUE"));
		         setJobNameNotUnique(true);
		      }
		   }
			catch (SQLException sqle)
			{
			   // Uniqueness could not be checked; no error is reported
			}
		}

		CredentialsBean credentialsBean = getCredentialsBean();

		// Credentials are always validated, whatever the job name result.
		credentialsBean.validate( pageInfo, error );
		
        // Any entry in error, including ones the caller added beforehand, skips verifyCredentials.
        if (error.isEmpty())
        {
        	credentialsBean.verifyCredentials( pageInfo, error );
		}
	}

	public String getPromptReview()
	{
		ResourceBundle preprocessBundle = ResourceBundle.getBundle( PreprocessMsg.class.getName(), getLocale() );
		String message = preprocessBundle.getString( "PROMPT_REVIEW" );
		// The capture name fills {0} and the target name fills {1}; the capture name is null if
		// the captured workload bean was never created.
		Object[] arguments = { getCaptureName(), getTargetName() };

		return MessageFormat.format( message, arguments );
	}

}
