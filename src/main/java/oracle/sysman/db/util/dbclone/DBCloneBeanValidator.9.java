package oracle.sysman.db.util.dbclone;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.db.util.convert.ConvertBeanValidator;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DBCloneBeanValidator implements DBCloneConstants
{
  private DBCloneBean m_bean;

  private Locale m_locale;

  /**
   * Static reference to the logger
   **/
  private static final Category m_logger = Category.getInstance( "em.jobs.dbclone" );
  private String[] destOptionStatus;
  private String allItemsRawDevStatus = "OK";
  private boolean isDestWorkingDirNew = false;

  private void validateOmfPage( Hashtable errors, Hashtable messageTypes, Hashtable warnings )
  {
    ResourceBundle rb = ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale );

    boolean dbAreaWarn = false;
    boolean recAreaWarn = false;
    boolean recSizeWarn = false;

    if ( !isDestOptionLocationValidated( m_bean.getDestHostName(), m_bean.getDestHostUserName(), m_bean
        .getDestHostPassword(), m_bean.getDatabaseArea(), null, m_bean.getDestTmpDiskSpace(), errors, m_bean
          .getDestPDPRuntime() ) )
    {
      // A specific location message is added only when the check itself left errors empty.
      // Otherwise the error it already put stands alone.
      if ( errors.isEmpty() == true )
      {

        // Only the first entry of destOptionStatus that is not "OK" is reported, in the order 0,
        // 1, 2, so a location gets at most one message.
        if ( !destOptionStatus[0].equals( "OK" ) )
        {
          errors.put( rb.getString( "DATABASE_AREA_LOC" ), rb.getString( "BS_LOCATION_INVALID" ) );
          messageTypes.put( rb.getString( "DATABASE_AREA_LOC" ), "error" );
        }
        else if ( !( destOptionStatus[1]).equals( "OK" ) )
        {
          errors.put( rb.getString( "DATABASE_AREA_LOC" ), rb.getString( "NO_WRITE_PERMISSION" ) );
          messageTypes.put( rb.getString( "DATABASE_AREA_LOC" ), "error" );
        }
        else if ( !( destOptionStatus[2]).equals( "OK" ) )
        {
          errors.put( rb.getString( "DATABASE_AREA_LOC" ), rb.getString( "INSUFFICIENT_SPACE_ERR" ) );
          messageTypes.put( rb.getString( "DATABASE_AREA_LOC" ), "error" );
        }
      }
      // A bad database area stops here, so the recovery area is never checked against a location
      // that has already failed.
      return;
    }
    else
    {
      if ( isDestWorkingDirNew )
      {
        dbAreaWarn = true;
        // The flag is cleared once it is consumed, so a new database area directory is not also
        // reported as a new recovery area directory.
        isDestWorkingDirNew = false;
      }
    }

    if ( m_bean.getUseOMFRecArea()
         && ( !isDestOptionLocationValidated( m_bean.getDestHostName(), m_bean.getDestHostUserName(), m_bean
             .getDestHostPassword(), m_bean.getRecoveryArea(), null, "0", errors, m_bean.getDestPDPRuntime() ) ) )
    {
      if ( errors.isEmpty() == true )
      {

        if ( !destOptionStatus[0].equals( "OK" ) )
        {
          errors.put( rb.getString( "RECOVERY_AREA_LOC" ), rb.getString( "BS_LOCATION_INVALID" ) );
          messageTypes.put( rb.getString( "RECOVERY_AREA_LOC" ), "error" );
        }
        else if ( !( destOptionStatus[1]).equals( "OK" ) )
        {
          errors.put( rb.getString( "RECOVERY_AREA_LOC" ), rb.getString( "NO_WRITE_PERMISSION" ) );
          messageTypes.put( rb.getString( "RECOVERY_AREA_LOC" ), "error" );
        }
        else if ( !( destOptionStatus[2]).equals( "OK" ) )
        {
          errors.put( rb.getString( "RECOVERY_AREA_LOC" ), rb.getString( "INSUFFICIENT_SPACE_ERR" ) );
          messageTypes.put( rb.getString( "RECOVERY_AREA_LOC" ), "error" );
        }
      }
      return;
    }
    else
    {
      if ( m_bean.getUseOMFRecArea() && isDestWorkingDirNew )
      {
        recAreaWarn = true;
        isDestWorkingDirNew = false;
      }
    }

    // A recovery area that is too small is only a warning. It becomes a stop only when the size
    // comparison itself added errors.
    if ( m_bean.getUseOMFRecArea() && ( !isRecoveryAreaSizeLargeEnough( errors ) ) )
    {
      if ( errors.isEmpty() == true )
      {
        recSizeWarn = true;
      }
      else
      {
        return;
      }
    }

    // Warnings are recorded only after every check has passed. An early return drops the ones
    // already found.
    if ( dbAreaWarn )
    {
      warnings.put( rb.getString( "DATABASE_AREA_LOC" ), 
                    m_bean.getLocationNotExistWarn( m_bean.getDatabaseArea() ) );
    }

    if ( recAreaWarn )
    {
      warnings.put( rb.getString( "RECOVERY_AREA_LOC" ), 
                    m_bean.getLocationNotExistWarn( m_bean.getRecoveryArea() ) );
    }

    if ( recSizeWarn )
    {
      warnings.put( rb.getString( "RECOVERY_AREA_SIZE" ), rb.getString( "RECOVERY_AREA_SIZE_WARN" ) );
    }

    // Marks the recovery size as checked, so validateReconveryAreaSizeOnly skips repeating the
    // comparison.
    m_bean.setRecSizeCheckedOmf( true );
  }  

  /**
   * Validates the Recovery Area Size of the OMF page only, unless it has
   * already been checked.
   * 
   * @param errors hashtable where the errors will be put if any
   * @param warnings hashtable which will have warnings
   */
  private void validateReconveryAreaSizeOnly( Hashtable errors, Hashtable warnings )
  {
    if ( m_bean.getRecSizeCheckedOmf() )
    {
      return;
    }

    ResourceBundle rb = ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale );

    if ( m_bean.getUseOMFRecArea() && ( !isRecoveryAreaSizeLargeEnough( errors ) ) )
    {
      if ( errors.isEmpty() == true )
      {
        warnings.put( rb.getString( "RECOVERY_AREA_SIZE" ), rb.getString( "RECOVERY_AREA_SIZE_WARN" ) );
      }
      else
      {
        return;
      }
    }
  }  

  private void validateAdvPageOMF( Hashtable errors, Hashtable messageTypes, Hashtable warnings )
  {
    if ( m_bean.getDatabaseArea() == null || m_bean.getDatabaseArea().length() == 0 )
    {
      errors.put( m_bean.getValidationBundle().getString( "DATABASE_AREA_LOC" ), 
                  m_bean.getValidationBundle().getString( "DATABASE_AREA_BLANK" ) );
      messageTypes.put( m_bean.getValidationBundle().getString( "DATABASE_AREA_LOC" ), 
                        "error" );
      return;
    }
    if ( !DBCloneUtil.isPathValid( m_bean.getDatabaseArea(), m_bean.isNT() ) )
    {
      errors.put( m_bean.getValidationBundle().getString( "DATABASE_AREA_LOC" ), 
                  m_bean.getValidationBundle().getString( "DIR_PATH_INVALID" ) );
      messageTypes.put( m_bean.getValidationBundle().getString( "DATABASE_AREA_LOC" ), 
                        "error" );
      return;
    }
    if ( DBCloneUtil.isReservedStringInPath( m_bean.getDatabaseArea() ) )
    {
      errors.put( m_bean.getValidationBundle().getString( "DATABASE_AREA_LOC" ), 
                  m_bean.getValidationBundle().getString( "RESERVED_STRING_USED" ) );
      messageTypes.put( m_bean.getValidationBundle().getString( "DATABASE_AREA_LOC" ), 
                        "error" );
      return;
    }
    // The checks run in a fixed order and return at the first failure, so the page shows one
    // error. Recovery area checks apply only when getUseOMFRecArea is set.
    if ( m_bean.getUseOMFRecArea() && ( m_bean.getRecoveryArea() == null || 
                                        m_bean.getRecoveryArea().length() == 0 ) )
    {
      errors.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_LOC" ), 
                  m_bean.getValidationBundle().getString( "RECOVERY_AREA_BLANK" ) );
      messageTypes.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_LOC" ), 
                        "error" );
      return;
    }
    if ( m_bean.getUseOMFRecArea() && !DBCloneUtil.isPathValid( m_bean.getRecoveryArea(), 
                                                                m_bean.isNT() ) )
    {
      errors.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_LOC" ), 
                  m_bean.getValidationBundle().getString( "DIR_PATH_INVALID" ) );
      messageTypes.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_LOC" ), 
                        "error" );
      return;
    }
    if ( m_bean.getUseOMFRecArea() && DBCloneUtil.isReservedStringInPath( m_bean.getRecoveryArea() ) )
    {
      errors.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_LOC" ), 
                  m_bean.getValidationBundle().getString( "RESERVED_STRING_USED" ) );
      messageTypes.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_LOC" ), 
                        "error" );
      return;
    }
    // The size must be a non-empty whole number with no sign and no decimal point, and not too
    // large for a BigInteger. "0" passes these checks.
    if ( m_bean.getUseOMFRecArea() && 
         ( m_bean.getRecoveryAreaSizeOmf() == null ||
           m_bean.getRecoveryAreaSizeOmf().length() == 0 ||
           m_bean.getRecoveryAreaSizeOmf().startsWith( "-" ) ||
           m_bean.getRecoveryAreaSizeOmf().indexOf( "." ) >= 0 || 
           ConvertBeanValidator.largerThanMaxBigInteger(m_bean.getRecoveryAreaSizeOmf(), errors, m_locale) ) )
    {
      errors.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_SIZE" ), 
                  m_bean.getConvertBundle().getString( "RECOVERY_AREA_SIZE_ERR" ) );

      messageTypes.put( m_bean.getValidationBundle().getString( "RECOVERY_AREA_SIZE" ), 
                        "error" );
      return;
    }

    // The location and size checks on the host run only after every field on the page is well
    // formed.
    validateOmfPage( errors, messageTypes, warnings );

    return;
  }

  private String getDefaultRecoveryAreaSize( Hashtable errors )
  {
    return m_bean.getDefaultRecoveryAreaSize(errors);
  }

  private void setDefaultRecoveryAreaSizeAsm( Hashtable errors )
  {
    // The default is computed once per bean, so a size the user edits later is not overwritten.
    // ASM and OMF each keep their own flag.
    if ( m_bean.getDefaultRecoveryAreaSizeSet() )
    {
      return;
    }
    
    String recAreaSize = getDefaultRecoveryAreaSize(errors);
     
    m_bean.setRecoveryAreaSize( recAreaSize );
    m_bean.setDefaultRecoveryAreaSizeSet( true );
  }

  private void setDefaultRecoveryAreaSizeOmf( Hashtable errors )
  {
    if ( m_bean.getDefaultRecoveryAreaSizeSetOmf() )
    {
      return;
    }
    
    String recAreaSize = getDefaultRecoveryAreaSize(errors);
     
    m_bean.setRecoveryAreaSizeOmf( recAreaSize );
    m_bean.setDefaultRecoveryAreaSizeSetOmf( true );
  }

  /**
   * Checks on the target host, through the perl location on the OMS, whether
   * the first free port from the starting port is the starting port itself.
   */
  private boolean isStartingPortFree( String target, String username, String password, 
                                      String startingPort, Hashtable errors, 
                                      PDPRuntime pdpRuntime )
  {
    ArrayList params = new ArrayList();

    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();
    s_repConn = DBCloneBean.getConnection( m_bean.getPageInfo(), connErrors, m_locale );

    // A connection failure is reported using the connection's "titleText" as the key and its
    // "mainText" as the message.
    if ( !connErrors.isEmpty() )
    {
      errors.put( ( String ) ( connErrors.get( "titleText" ) ), 
                  ( String ) ( connErrors.get( "mainText" ) ) );
      return false;
    }

    try
    {
        params = DBCloneVerify.getFreePortAfterStartingPort
                     ( s_repConn, target, "host", username, password, 
                       startingPort, m_bean.getPerlLocationOnOMS(), m_locale, pdpRuntime );

    }
    catch ( IOException e )
    {
      m_logger.error( "DBCloneBeanValidator.isStartingPortFree(): IOException " + e.getMessage() );
      errors.put( ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale ).getString( 
                  "GENERAL_ERROR" ), e.getMessage() );
      return false;
    }

    // The result list holds the exit value, severity and error message at indexes 0 to 2. For this
    // call the free port is at index 3.
    String exitVal = ( String ) params.get( 0 );
    String severity = ( String ) params.get( 1 );
    String errMsg = ( String ) params.get( 2 );

    // Any non-empty remote error message fails the check, whatever the exit value.
    if ( errMsg.length() != 0 )
    {
      errors.put( ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale ).getString( 
                  "REMOTE_OP_ERROR" ), errMsg );

      if ( m_logger.isEnabledFor( Priority.ERROR ) )
      {
        m_logger.error( "DBCloneBeanValidator.isStartingPortFree(): Error: " + errMsg );
      }
      return false;
    }

    String freePort = ( String ) params.get( 3 );

    // Returns true only when the first free port found is the starting port itself. A null port
    // gives false.
    if ( freePort != null && freePort.equals( startingPort ) )
    {
      return true;
    }

    return false;
  }

  private boolean _areRawDevices( String target, String username, String password, String[] fileNames,
                          StringBuffer mainText, Hashtable errors , PDPRuntime pdpRuntime)
  {
    boolean flag = true;
    ArrayList params = new ArrayList();

    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();
    s_repConn = DBCloneBean.getConnection( m_bean.getPageInfo(), connErrors, m_locale );

    if ( !connErrors.isEmpty() )
    {
      errors.put( ( String ) ( connErrors.get( "titleText" ) ), 
                  ( String ) ( connErrors.get( "mainText" ) ) );
      return false;
    }

    try
    {
        params = DBCloneVerify.areRawDevices
                     ( s_repConn, target, "host", username, password, fileNames, 
                       m_locale, m_bean.getPerlLocationOnOMS(), pdpRuntime );

    }
    catch ( IOException e )
    {
      m_logger.error( "DBCloneBeanValidator._areRawDevices(): IOException " + e.getMessage() );
      errors.put( ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale ).getString( 
                  "GENERAL_ERROR" ), e.getMessage() );
      return false;
    }

    String exitVal = ( String ) params.get( 0 );
    String severity = ( String ) params.get( 1 );
    String errMsg = ( String ) params.get( 2 );

    if ( errMsg.length() != 0 )
    {
      if ( m_logger.isEnabledFor( Priority.ERROR ) )
      {
        m_logger.error( " DBCloneBeanValidator._areRawDevices(): DBVerify Error: " + errMsg );
      }

      errors.put( ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale ).getString( 
                  "REMOTE_OP_ERROR" ), errMsg );
      return false;
    }

    // Results from index 3 on match fileNames one to one: params[i] belongs to fileNames[i - 3].
    for ( int i = 3; i < params.size(); i++ )
    {
      String retVal = ( String ) params.get( i );

      if ( !retVal.equals( "OK" ) )
      {
        if ( m_logger.isDebugEnabled() )
        {
          m_logger.debug( "DBCloneBeanValidator._areRawDevices(): " + fileNames[i - 3] + 
                          " is not a raw device " );
        }

        // Every name that is not a raw device is listed, each ending with ";\n". The explanatory
        // message is appended once after the list.
        mainText.append( fileNames[i - 3] ).append( ";\n" );
        flag = false;
      }
    }

    if ( !flag )
    {
      // allItemsRawDevStatus is set to "NOK" here and is never set back to "OK" in this class.
      allItemsRawDevStatus = "NOK";
      mainText.append( ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(), m_locale ).getString( 
                       "NOT_RAW_DEVICE" ) );
    }

    return flag;

  }

  /**
   * The threshold is twice the destination temporary disk space, built by adding that string to
   * itself: "500" gives "1000". The OMF recovery area size is then compared against that sum.
   */
  private boolean isRecoveryAreaSizeLargeEnough( Hashtable errors )
  {
    String recAreaSize = 
        ConvertBeanValidator.addString( m_bean.getDestTmpDiskSpace(), m_bean.getDestTmpDiskSpace(), errors, m_locale );

    return ConvertBeanValidator.firstStringNumberLarger( m_bean.getRecoveryAreaSizeOmf(), recAreaSize, errors, m_locale );
  }

  /**
   * Is multiplex page invalid? This is a wrapper around _filesInvalid for the
   * given locations on the destination host and it returns true if the
   * multiplex page is invalid.
   */
  private boolean isMultiplexPageInValid( String[] locations, StringBuffer mainText, Hashtable errors)
  {
    // The multiplex locations are checked on the destination host with that host's credentials and
    // PDP runtime.
    return (_filesInvalid(m_bean.getDestHostName(), m_bean.getDestHostUserName(), m_bean.getDestHostPassword(), locations, null, null,
                          mainText, null, errors, false, true, m_bean.getDestPDPRuntime()));
  }

  /*
   * This method checks whether the spfile name selected by the user is unique.
   */
  private boolean isSpfileNameUnique(String spfile, Hashtable errors)
  {
    // Uniqueness is checked against the destination global database name.
    boolean unique = ConvertBeanValidator.isSpfileNameUnique(m_bean, m_bean.getDestGlobalDbName(), spfile, errors); 
    if (m_logger.isDebugEnabled())
    {
      String spfileName = m_bean.getUniqueSpfileNameForBackend();
      m_logger.debug("DBCloneBeanValidator.isSpfileNameUnique(): Unique spfile name on ASM is" + spfileName);
    }
    return unique;
  }
}
