/*
 * Builds the attribute arrays used to create or update directory entries for users, enterprise
 * domains, roles, databases, mappings and the context. It also wraps session-based add, delete,
 * replace and search of attribute values. Every directory operation goes through m_session, the
 * NNFLWrapper given to the constructor, and throws AdministratorException when that session is
 * null. Each search creates a new NNFLSearchObject from m_maxTime and m_maxResults. Both stay 0
 * until resetOptions copies non-negative values from Options, so call resetOptions first for
 * configured limits to reach a search. Errors from the helper objects become
 * AdministratorException, built from a return code, a positive search hint, or the object DN
 * together with m_err.
 */
package oracle.sysman.db.eusr.net;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.BinaryAttribute;
import oracle.sysman.db.eusr.dir.EnterpriseDatabase;
import oracle.sysman.db.eusr.dir.EnterpriseDomain;
import oracle.sysman.db.eusr.dir.EnterpriseRole;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.GlobalIdentifier;
import oracle.sysman.db.eusr.dir.Mapping;
import oracle.sysman.db.eusr.dir.Options;
import oracle.sysman.db.eusr.dir.OracleContext;
import oracle.sysman.db.eusr.dir.Password;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.rsc.EsmtMsg;
import oracle.sysman.euser.AdminTRACE;

/**
 * The get81 and get82 builders differ only in the object classes and extra attributes they
 * include. The public and protected search, add and remove wrappers all end in the same few
 * session-backed private paths.
 */
public class NNFLAttribute
{
  /**
   * Shared by every add, delete, replace and search call; it is stored without a null check, so a
   * null session only shows up as an AdministratorException at the first directory operation.
   */
  protected NNFLWrapper m_session = null;

  /**
   * Passed into every AdministratorException built from a return code or a DN, so the error text
   * comes from this provider.
   */
  protected ErrorMessageProvider m_err = null;

  /**
   * Stays 0 until resetOptions sees a non-negative value; it is handed to each NNFLSearchObject
   * together with m_maxResults.
   */
  private int m_maxTime = 0;
  private int m_maxResults = 0;
  /**
   * Set by resetOptions only when Options returns a non-null value; otherwise the earlier value is
   * kept.
   */
  private String m_enterpriseUserSearchFilter = null;
  private String m_enterpriseUserSearchBase = null;


  /**
   * Codes are kept as static fields; each search method puts NNFLERROR_NNFG_NOTIMP as the single
   * entry of the okErrors array it hands to NNFLSearchObject.
   */
  protected static int NNFLERROR_NNFG_NOTIMP = 4; /* not implemented */
  protected static int NNFLERROR_NNFGECONN = 101; /* can't connect to server */
  protected static int NNFLERROR_NNFGEINIT = 102; /* can't talk to server */
  protected static int NNFLERROR_NNFGENINIT = 103; /* can't create session */
  protected static int NNFLERROR_NNFGEAUTH = 104; /* can't authenticate */
  protected static int NNFLERROR_NNFGETIME = 105; /* search timeout */
  protected static int NNFLERROR_NNFGENOENT = 106; /* entry not found */
  protected static int NNFLERROR_NNFGEBUF = 107; /* can't load attribute value */
  protected static int NNFLERROR_NNFGEPERM = 108; /* insufficient rights */
  protected static int NNFLERROR_NNFGENOATTR = 109; /* attribute type */
  protected static int NNFLERROR_NNFGENOVALS = 110; /* attribute value */
  protected static int NNFLERROR_NNFGEEXIST = 111; /* entry exist */
  protected static int NNFLERROR_NNFGEGEN = 112; /* can't login */

  /**
   * Loaded once in the constructor; getMessage looks keys up here, for example key "5015" in
   * cleanBinaryAttributes.
   */
  protected ResourceBundle m_msgBundle = null;

  /**
   * ResourceBundle.getBundle throws MissingResourceException if the EsmtMsg bundle cannot be
   * found, so construction fails in that case.
   */
  public NNFLAttribute(NNFLWrapper session,
                       ErrorMessageProvider err,
                       int version)
  {
    m_session = session;
    m_err     = err;
    m_msgBundle = ResourceBundle.getBundle(EsmtMsg.class.getName());
  }

  /**
   * ResourceBundle.getString throws MissingResourceException for a key that is not in the bundle.
   */
  protected String getMessage(String id)
  {
    return m_msgBundle.getString(id);
  }



  /**
   * Each setting is replaced only by a usable value: a negative number or a null string keeps the
   * earlier value. For example, maxTime 30 with maxResults -1 sets m_maxTime to 30 and leaves
   * m_maxResults as it was. With null Options the method prints a stack trace and returns without
   * changing anything; it does not throw.
   */
  public void resetOptions(
    Options options) throws AdministratorException
  {
    if (options != null)
    {
      if (options.getMaxTime() >= 0)
      {
        m_maxTime = options.getMaxTime();
      }
      if (options.getMaxResults() >= 0)
      {
        m_maxResults = options.getMaxResults();
      }
      if (options.getUserSearchBase() != null)
      {
        m_enterpriseUserSearchBase =
          options.getUserSearchBase();
      }
      if (options.getUserSearchFilter() != null)
      {
        m_enterpriseUserSearchFilter =
          options.getUserSearchFilter();
      }
    }
    else
    {
      // The exception is thrown and caught right here, so its only effect is the stack trace
      // printed to standard error.
      try
      {
        throw new Exception("attempted null Options!");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns three attributes in a fixed order: search bases, nickname, then version compatibility.
   */
  protected Attribute[] getReplaceOracleContextAttributes(
    OracleContext context)
  {
    Attribute[] attrs = null;
    Attribute oneAttr = null;
    String[] oneAttrVals = null;

    Vector attrList = new Vector();

    // oracle search bases is multi
    oneAttrVals = context.getUserSearchBases();
    // A zero-length array becomes one empty-string value, so the attribute carries one value
    // instead of none. A null array is passed through as null.
    if ((oneAttrVals != null)
        && (oneAttrVals.length == 0))
    {
      // if no values, send in a single empty value
      oneAttrVals    = new String[1];
      oneAttrVals[0] = "";
    }
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_SEARCH_BASE,
      oneAttrVals);
    attrList.addElement(oneAttr);

    // The nickname and the version value are added even when null, unlike the user builder, which
    // drops null single values.
    oneAttrVals    = new String[1];
    oneAttrVals[0] = context.getNickName();
    oneAttr        = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_NICKNAME,
      oneAttrVals);
    attrList.addElement(oneAttr);

    oneAttrVals    = new String[1];
    oneAttrVals[0] = context.getorclVersionComp();
    oneAttr        = new Attribute(
      NNFLConstants.LDAP_ORCL_DB_VERSION_COMPATIBILITY,
      oneAttrVals);
    attrList.addElement(oneAttr);

    // copy the vector to a C-style array.
    int len = attrList.size();
    attrs = new Attribute[len];
    attrList.copyInto(attrs);
    return attrs;
  }

  /**
   * attrVals is passed to NNFLAddObject.addAttributeValue untouched as an Object. A null session
   * or null values throw a DN-based error. An NNFLAddObjectException also throws a DN-based error.
   * Any return code other than NNFL_RETURN_SUCCESS throws an error built from that code. So the
   * method returns normally only on a confirmed success.
   */
  protected void addObjectAttributes(
    String objectDN,
    String attr,
    Object attrVals) throws AdministratorException
  {
    NNFLAddObject addObj = null;
    int nnflRet = 0;

    debug("addObjectAttributes: " +
          "addAttributeValue @ ["+objectDN+"]");

    if (m_session != null)
    {
      addObj = new NNFLAddObject(m_session);
      if (attrVals != null)
      {
        try
        {
          nnflRet = addObj.addAttributeValue(objectDN,
                                             attr, attrVals);
        }
        catch (NNFLAddObjectException e)
        {
          throw new AdministratorException(objectDN, m_err);
        }
        if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
        {
          // success
        }
        else
        {
          throw new AdministratorException(nnflRet, m_err);
        }
      }
      else
      {
        throw new AdministratorException(objectDN, m_err);
      }
    }
    else
    {
      throw new AdministratorException(objectDN, m_err);
    }
  }

  /**
   * Deletes the given values of one attribute. A null session throws a DN-based error, and a
   * thrown NNFLAddObjectException is mapped the same way. After the guarded delete, any result
   * other than NNFL_RETURN_SUCCESS throws an error built from that code.
   */
  protected void removeObjectAttributes(
    String objectDN,
    String attr,
    String[] attrVals) throws AdministratorException
  {
    NNFLAddObject addObj = null;
    // Starts at NNFLConstants.ERROR, which is the value the success check sees when the delete
    // call is skipped.
    int nnflRet          = NNFLConstants.ERROR;

    if (m_session != null)
    {
      addObj = new NNFLAddObject(m_session);
      // The delete runs only with a non-null attribute name and at least one value; a one-element
      // array holding an empty string passes this check.
      if ((attr != null)
          && (attrVals != null)
          && (attrVals.length > 0))
      {
        try
        {
          debug("removeObjectAttributes: " +
                "deleteAttributeValue at ["+objectDN+"]..");
          nnflRet = addObj.deleteAttributeValue(objectDN, attr, attrVals);
        }
        catch (NNFLAddObjectException e)
        {
          throw new AdministratorException(objectDN, m_err);
        }
      }
      else
      {
        debug("removeObjectAttributes: no attibute values!");
      }
      if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
      {
        // success
      }
      else
      {
        throw new AdministratorException(nnflRet, m_err);
      }
    }
    else
    {
      throw new AdministratorException(objectDN, m_err);
    }
  }

  /**
   * Unlike add and remove, attr and attrVals are not checked here and go straight to
   * replaceAttributeValue. A non-success return code is logged before it becomes the exception.
   */
  protected void replaceObjectAttributes(
    String objectDN,
    String attr,
    String[] attrVals) throws AdministratorException
  {
    NNFLAddObject addObj = null;
    int nnflRet          = NNFLConstants.ERROR;

    debug("replaceObjectAttributes: " +
          "["+objectDN+"] ["+attr+"]");

    if (m_session != null)
    {
      addObj = new NNFLAddObject(m_session);
      try
      {
        nnflRet = addObj.replaceAttributeValue(objectDN,
                                               attr, attrVals);
      }
      catch (NNFLAddObjectException e)
      {
        throw new AdministratorException(objectDN, m_err);
      }
      if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
      {
        // success
      }
      else
      {
        debug("replaceObjectAttributes: nnflRet ["+nnflRet+"]");
        throw new AdministratorException(nnflRet, m_err);
      }
    }
    else
    {
      throw new AdministratorException(objectDN, m_err);
    }
  }

  /**
   * Passes schema82 false, so the result never holds a global identifier or a logon verifier,
   * whatever includePassword says.
   */
  protected Attribute[] get81CreateEnterpriseUserAttributes(
    User user,
    String[] ocVals,
    boolean includePassword)
  {
    debug("get81CreateEnterpriseUserAttributes: enter..");
    return getCreateEnterpriseUserAttributes(user, ocVals,
                                             includePassword, false);
  }

  /**
   * Passes schema82 true, so a newly generated global identifier is added and, when
   * includePassword is set, a logon verifier is added as well.
   */
  protected Attribute[] get82CreateEnterpriseUserAttributes(
    User user,
    String[] ocVals,
    boolean includePassword)
  {
    debug("get82CreateEnterpriseUserAttributes: enter..");
    return getCreateEnterpriseUserAttributes(user, ocVals,
                                             includePassword, true);
  }

  /**
   * Builds attributes in this order: objectClass from ocVals as given, common name, then surname,
   * user ID and mail when non-null. The 8.2 global ID comes next, then userPassword when non-null,
   * then the verifier for 8.2 with includePassword. Optional attributes are built first but added
   * only when their value is non-null.
   */
  private Attribute[] getCreateEnterpriseUserAttributes(
    User user,
    String[] ocVals,
    boolean includePassword,
    boolean schema82)
  {
    Attribute[] attrs = null;
    Attribute oneAttr = null;
    String[] oneAttrVals = null;

    Vector attrList = new Vector();

    oneAttrVals = ocVals;
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
    attrList.addElement(oneAttr);

    // getMultiName must not return null, since its length is read here. Fewer than two names are
    // only logged, and the array is still used as the common-name values.
    oneAttrVals = user.getMultiName();
    if (oneAttrVals.length < 2)
    {
      debug("getCreateEnterpriseUserAttributes: no multiple values !");
    }
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
    attrList.addElement(oneAttr);

    oneAttrVals = new String[1];
    oneAttrVals[0] = user.getSurname();
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_SURNAME, oneAttrVals);
    if (oneAttrVals[0] != null)
    {
      attrList.addElement(oneAttr);
    }

    String userIDAttr = NNFLConstants.LDAP_ATTRIBUTE_USERID;
    oneAttrVals = new String[1];
    oneAttrVals[0] = user.getUserID();
    oneAttr = new Attribute(userIDAttr, oneAttrVals);
    if (oneAttrVals[0] != null)
    {
      attrList.addElement(oneAttr);
    }
    String emailAttr = NNFLConstants.LDAP_ATTRIBUTE_MAIL;
    oneAttrVals = new String[1];
    oneAttrVals[0] = user.getEmail();
    oneAttr = new Attribute(emailAttr, oneAttrVals);
    if (oneAttrVals[0] != null)
    {
      attrList.addElement(oneAttr);
    }
    if (schema82)
    {
      String globalIDAttr = NNFLConstants.LDAP_ATTRIBUTE_GLOBALID;
      oneAttrVals = new String[1];
      // A new GlobalIdentifier is made on every call, and its toString value becomes the attribute
      // value.
      GlobalIdentifier g = new GlobalIdentifier();
      oneAttrVals[0] = g.toString();
      oneAttr = new Attribute(globalIDAttr, oneAttrVals);
      if (oneAttrVals[0] != null)
      {
        attrList.addElement(oneAttr);
      }
    }
    // The plain password goes in whenever it is non-null; includePassword controls only the
    // verifier added below.
    oneAttrVals = new String[1];
    oneAttrVals[0] = user.getPassword();
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD, oneAttrVals);
    if (oneAttrVals[0] != null)
    {
      attrList.addElement(oneAttr);
    }
    // The verifier comes from the user ID and password together. It is added only in 8.2 mode with
    // includePassword set and only when getO3LogonVerifier returns a value.
    if (includePassword && schema82)
    {
      oneAttrVals = new String[1];
      String userIDForPassword = user.getUserID();
      Password p = new Password(userIDForPassword, user.getPassword());
      oneAttrVals[0] = p.getO3LogonVerifier();
      oneAttr = new Attribute(
        NNFLConstants.LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD, oneAttrVals);

      // non-critical attribute
      if (oneAttrVals[0] != null)
      {
        attrList.addElement(oneAttr);
      }
    }
    else
    {
      debug("getCreateEnterpriseUserAttributes 90 schema: " + schema82);
      debug("getCreateEnterpriseUserAttributes: no oracle password");
    }

    // copy the vector to a C-style array.
    int len = attrList.size();
    attrs = new Attribute[len];
    attrList.copyInto(attrs);
    return attrs;
  }

  /**
   * Passes schema82 false, so neither the verifier nor the hint can be added. Option 1 therefore
   * returns an empty array, and options 0 and 2 return only userPassword.
   */
  protected Attribute[] get81ReplaceUserPasswordAttributes(
    User user,
    int option)
  {
    // password or logon verifier
    return getReplaceUserPasswordAttributes(user, false, option);
  }

  /**
   * With option 2, a non-null verifier and a non-null reminder, the result holds three attributes:
   * userPassword, the verifier and the hint.
   */
  protected Attribute[] get82ReplaceUserPasswordAttributes(
    User user,
    int option)
  {
    // password, logon verifier and reminder, etc..
    return getReplaceUserPasswordAttributes(user, true, option);
  }

  /**
   * The option selects the attributes: 0 gives the plain password, 1 gives the verifier, 2 gives
   * both. Any other value adds neither, so the array can hold only the 8.2 hint, or be empty. The
   * plain password is added even when null.
   */
  private Attribute[] getReplaceUserPasswordAttributes(
    User user,
    boolean schema82,
    int option)
  {
    Attribute[] attrs = null;
    Attribute oneAttr = null;
    String[] oneAttrVals = null;

    // all the required user password attrs for a password change
    // options are unhashed (0), o3l hashed (1), both (2)
    Vector attrList = new Vector();

    if ((option == 0) || (option == 2))
    {
      debug("getReplaceUserPasswordAttributes: DIR Password..");
      // important
      oneAttrVals = new String[1];
      oneAttrVals[0] = user.getPassword();
      oneAttr = new Attribute(
        NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD, oneAttrVals);
      attrList.addElement(oneAttr);
    }
    if ((option == 1) || (option == 2))
    {
      debug("getReplaceUserPasswordAttributes: O3L Password..");
      // important
      oneAttrVals = new String[1];
      // The Password is built, and its verifier computed, even when schema82 is false and the
      // value is then dropped.
      Password p = new Password(user.getUserID(), user.getPassword());
      oneAttrVals[0] = p.getO3LogonVerifier();
      oneAttr = new Attribute(
        NNFLConstants.LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD, oneAttrVals);
      // as on the create path, a verifier that could not be made is not sent
      if (schema82 && (oneAttrVals[0] != null))
      {
        attrList.addElement(oneAttr);
      }
      else
      {
        debug("getReplaceUserPasswordAttributes: no oracle password");
      }
    }
    // optional
    oneAttrVals = new String[1];
    // The reminder is added only in 8.2 mode and only when non-null, whatever the option.
    oneAttrVals[0] = user.getPasswordReminder();
    oneAttr = new Attribute(
        NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD_HINT, oneAttrVals);
    if (schema82 && (oneAttrVals[0] != null))
    {
      attrList.addElement(oneAttr);
    }
    else
    {
      debug("getReplaceUserPasswordAttributes: no oracle password");
    }
    // copy the vector to a C-style array.
    int len = attrList.size();
    attrs = new Attribute[len];
    attrList.copyInto(attrs);
    return attrs;
  }

  /**
   * Both branches reach the three-argument searchFilteredAttributes with the same third argument,
   * because the two-argument overload passes null. A non-null ldapSearchFilter is sent as the
   * excludeAttrVal argument, not as an LDAP filter.
   */
  protected String[] searchEnterpriseDomainAttributes(
    String enterpriseDomainDN,
    String attr,
    String ldapSearchFilter) throws AdministratorException
  {
    String[] ret = null;

    if (ldapSearchFilter != null)
    {
       ret = searchFilteredAttributes(enterpriseDomainDN,
                                      attr,
                                      ldapSearchFilter );
    }
    else
    {
      ret = searchFilteredAttributes(enterpriseDomainDN, attr);
    }
    return ret;
  }

  /**
   * Passes straight to addObjectAttributes, so a null session or null values throw a DN-based
   * error.
   */
  protected void addEnterpriseDomainAttributes(
    String enterpriseDatabaseDN,
    String attr,
    String[] attrVals) throws AdministratorException
  {
    addObjectAttributes(enterpriseDatabaseDN, attr, attrVals);
  }

  /**
   * Passes straight to removeObjectAttributes; a null attribute or an empty value array skips the
   * delete and is then checked as a failed return code.
   */
  protected void removeEnterpriseDomainAttributes(
    String enterpriseDatabaseDN,
    String attr,
    String[] attrVals) throws AdministratorException
  {
    removeObjectAttributes(enterpriseDatabaseDN, attr, attrVals);
  }

  /**
   * Two attributes: objectClass with top followed by the enterprise domain class, then the common
   * name taken from the domain.
   */
  protected Attribute[] get81CreateEnterpriseDomainAttributes(
    EnterpriseDomain enterpriseDomain)
  {
    Attribute[] attrs = null;
    Attribute oneAttr = null;
    String[] oneAttrVals = null;

    // enterprise domain attrs
    Vector attrList = new Vector();

    // must be 'top' first..
    oneAttrVals = new String[2];
    oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
    oneAttrVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN;
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
    attrList.addElement(oneAttr);

    oneAttrVals = new String[1];
    oneAttrVals[0] = enterpriseDomain.getName();
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
    attrList.addElement(oneAttr);

    // copy the vector to a C-style array.
    int len = attrList.size();
    attrs = new Attribute[len];
    attrList.copyInto(attrs);
    return attrs;
  }

  /**
   * Four attributes: five object classes, the group member set to memberDN, the common name, and
   * dbAuthType. memberDN and dbAuthType are added even when null.
   */
  protected Attribute[] get82CreateEnterpriseDomainAttributes(
    EnterpriseDomain enterpriseDomain,
    String memberDN,
    String dbAuthType)
  {
    Attribute[] attrs = null;
    Attribute oneAttr = null;
    String[] oneAttrVals = null;

    // all the required enterprise domain attrs
    Vector attrList = new Vector();

    // must be 'top' first..
    oneAttrVals = new String[5];
    oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
    oneAttrVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN;
    oneAttrVals[2] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN_AUX82;
    oneAttrVals[3] = NNFLConstants.LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES;
    oneAttrVals[4] = NNFLConstants.LDAP_OBJECT_CLASS_PRIVILEGE_GROUP;
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
    attrList.addElement(oneAttr);

    // group
    oneAttrVals = new String[1];
    oneAttrVals[0] = memberDN;
    oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, oneAttrVals);
    attrList.addElement(oneAttr);

    oneAttrVals = new String[1];
    oneAttrVals[0] = enterpriseDomain.getName();
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
    attrList.addElement(oneAttr);

    oneAttrVals = new String[1];
    oneAttrVals[0] = dbAuthType;
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH, oneAttrVals);
    attrList.addElement(oneAttr);

    // copy the vector to a C-style array.
    int len = attrList.size();
    attrs = new Attribute[len];
    attrList.copyInto(attrs);
    return attrs;
  }

  /**
   * Builds the admin group entry: three object classes, memberDN as the single group member, and a
   * fixed common name taken from NNFLConstants instead of from the domain.
   */
  protected Attribute[] getCreateEnterpriseDomainAdminAttributes(
    EnterpriseDomain enterpriseDomain,
    String memberDN)
  {
    Attribute[] attrs = null;
    Attribute oneAttr = null;
    String[] oneAttrVals = null;

    // all the required enterprise domain group attrs
    Vector attrList = new Vector();

    // must be 'top' first..
    oneAttrVals = new String[3];
    oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
    oneAttrVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES;
    oneAttrVals[2] = NNFLConstants.LDAP_OBJECT_CLASS_PRIVILEGE_GROUP;
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
    attrList.addElement(oneAttr);

    // group
    oneAttrVals = new String[1];
    oneAttrVals[0] = memberDN;
    oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, oneAttrVals);
    attrList.addElement(oneAttr);

    oneAttrVals = new String[1];
    oneAttrVals[0] = NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME;
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
    attrList.addElement(oneAttr);

    // copy the vector to a C-style array.
    int len = attrList.size();
    attrs = new Attribute[len];
    attrList.copyInto(attrs);
    return attrs;
  }

  /**
   * Same shape as searchEnterpriseDomainAttributes: a non-null ldapSearchFilter ends up as the
   * excludeAttrVal argument, and a null one leads to the same call with null.
   */
  protected String[] searchEnterpriseRoleAttributes(
    String enterpriseRoleDN,
    String attr,
    String ldapSearchFilter
  ) throws AdministratorException
  {
    String[] ret = null;

    if (ldapSearchFilter != null)
    {
       ret = searchFilteredAttributes(enterpriseRoleDN,
                                      attr,
                                      ldapSearchFilter );
    }
    else
    {
      ret = searchFilteredAttributes(enterpriseRoleDN, attr);
    }
    return ret;
  }

  /**
   * Delegates to addObjectAttributes with the same null and return-code rules.
   */
  protected void addEnterpriseRoleAttributes(
    String enterpriseRoleDN,
    String attr,
    String[] attrVals) throws AdministratorException
  {
    addObjectAttributes(enterpriseRoleDN, attr, attrVals);
  }

  /**
   * Delegates to removeObjectAttributes with the same guard on attr and attrVals.
   */
  protected void removeEnterpriseRoleAttributes(
    String enterpriseRoleDN,
    String attr,
    String[] attrVals) throws AdministratorException
  {
    removeObjectAttributes(enterpriseRoleDN, attr, attrVals);
  }

  /**
   * Two attributes: objectClass with top and the enterprise role class, then the role name as the
   * common name.
   */
  protected Attribute[] get81CreateEnterpriseRoleAttributes(
    EnterpriseRole enterpriseRole)
  {
    Attribute[] attrs = null;
    Attribute oneAttr = null;
    String[] oneAttrVals = null;

    // all the required enterprise group attrs
    Vector attrList = new Vector();

    // must be 'top' first..
    oneAttrVals = new String[2];
    oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
    oneAttrVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_ROLE;
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
    attrList.addElement(oneAttr);

    oneAttrVals = new String[1];
    oneAttrVals[0] = enterpriseRole.getName();
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
    attrList.addElement(oneAttr);

    // copy the vector to a C-style array.
    int len = attrList.size();
    attrs = new Attribute[len];
    attrList.copyInto(attrs);
    return attrs;
  }

  /**
   * Three attributes: four object classes including the 8.2 auxiliary class, memberDN as group
   * member (added even when null), and the role name.
   */
  protected Attribute[] get82CreateEnterpriseRoleAttributes(
    EnterpriseRole enterpriseRole,
    String memberDN)
  {
    Attribute[] attrs = null;
    Attribute oneAttr = null;
    String[] oneAttrVals = null;

    // all the required enterprise group attrs
    Vector attrList = new Vector();

    // must be 'top' first..
    oneAttrVals = new String[4];
    oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
    oneAttrVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_ROLE;
    oneAttrVals[2] = NNFLConstants.LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES;
    oneAttrVals[3] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_ROLE_AUX82;
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
    attrList.addElement(oneAttr);

    // group
    oneAttrVals = new String[1];
    oneAttrVals[0] = memberDN;
    oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, oneAttrVals);
    attrList.addElement(oneAttr);

    oneAttrVals = new String[1];
    oneAttrVals[0] = enterpriseRole.getName();
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
    attrList.addElement(oneAttr);

    // copy the vector to a C-style array.
    int len = attrList.size();
    attrs = new Attribute[len];
    attrList.copyInto(attrs);
    return attrs;
  }

  /**
   * filter is used as the attribute type to match, not as an LDAP filter. Nothing is excluded,
   * since the two-argument overload passes null.
   */
  protected String[] searchEnterpriseDatabaseAttributes(
    String enterpriseDatabaseDN,
    String filter) throws AdministratorException
  {
    String[] ret = null;

    ret = searchFilteredAttributes(enterpriseDatabaseDN, filter);
    return ret;
  }

  /**
   * get attributes regarding a db object creation
   */
  protected Attribute[] getCreateEnterpriseDatabaseAttributes(
    EnterpriseDatabase enterpriseDatabase)
  {
    Attribute[] attrs = null;
    Attribute oneAttr = null;
    String[] oneAttrVals = null;

    // all the required enterprise database attrs
    Vector attrList = new Vector();

    // must be 'top' first..
    oneAttrVals = new String[3];
    // Only objectClass and the common name are built; the database carries no other attributes
    // here.
    oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
    oneAttrVals[1] = NNFLConstants.LDAP_OBJECT_CLASS_ENTERPRISE_DATABASE;
    oneAttrVals[2] = NNFLConstants.LDAP_OBJECT_CLASS_SERVICE;

    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, oneAttrVals);
    attrList.addElement(oneAttr);

    oneAttrVals = new String[1];
    oneAttrVals[0] = enterpriseDatabase.getName();
    oneAttr = new Attribute(
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME, oneAttrVals);
    attrList.addElement(oneAttr);

    // copy the vector to a C-style array.
    int len = attrList.size();
    attrs = new Attribute[len];
    attrList.copyInto(attrs);
    return attrs;
  }

  /**
   * The mapping level selects the object class; any level other than SUBTREE_LEVEL_MAPPING gets
   * the entry-level class. The common name is uniqueCN as passed. Mapping values and target are
   * added only when present.
   */
  protected Attribute[] getCreateMappingAttributes(
    Mapping map,
    String uniqueCN)
  {
    Attribute[] attrs = null;
    Attribute oneAttr = null;
    String[] oneAttrVals = null;

    Vector attrList = new Vector();

    // must be 'top' first..
    oneAttrVals = new String[2];
    oneAttrVals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;


    String mappingObjectClass = null;
    int level = map.getMappingLevel();
    if (level == Mapping.SUBTREE_LEVEL_MAPPING)
    {
       mappingObjectClass =
         NNFLConstants.LDAP_OBJECT_CLASS_SUBTREE_LEVEL_MAPPING;
    }
    else
    {
       mappingObjectClass =
         NNFLConstants.LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING;
    }
    oneAttrVals[1] = mappingObjectClass;
    oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS,
                            oneAttrVals);
    attrList.addElement(oneAttr);

    oneAttrVals = new String[1];
    oneAttrVals[0] = uniqueCN;
    oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME,
                            oneAttrVals);
    attrList.addElement(oneAttr);

    // MAPPING VALUES
    // only the first value is used
    String oneValue = null;
    // Only the first element is used, for example values {"a","b"} gives one value "a". The
    // element is cast to String, so a non-String element throws ClassCastException.
    Vector values = map.getValues();
    if ((values != null) && (values.size() > 0))
    {
      oneValue = (String)values.elementAt(0);
      oneAttrVals = new String[1];
      oneAttrVals[0] = oneValue;
      oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_MAPPING_VALUES,
                              oneAttrVals);
      attrList.addElement(oneAttr);
    }
    else
    {
      debug("getCreateMappingAttributes: no orclDBDistinguishedName..");
    }

    // MAPPING TARGET
    String target = map.getTarget();
    if (target != null)
    {
      oneAttrVals = new String[1];
      oneAttrVals[0] = target;
      oneAttr = new Attribute(NNFLConstants.LDAP_ATTRIBUTE_MAPPING_NATIVE_USER,
                              oneAttrVals);
      attrList.addElement(oneAttr);
    }
    else
    {
      debug("getCreateMappingAttributes: no orclDBNativeUser..");
    }
    // copy the vector to a C-style array.
    int len = attrList.size();
    attrs = new Attribute[len];
    attrList.copyInto(attrs);
    return attrs;
  }

  /**
   * Reads all attributes of the entry and returns the values of the one whose type equals filter,
   * ignoring case. The loop does not stop at a match, so the last matching attribute wins. Unlike
   * searchFilteredAttributes, a missing attribute returns null and an empty value list is returned
   * as is. A null attribute set throws.
   */
  protected String[] searchMappingAttributes(
    String mappingDN,
    String filter) throws AdministratorException
  {
    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    String[] ret = null;

    if (m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults,
                                       null, okErrors );
      try
      {
        attrs = searchObj.getObjectAttributes(mappingDN);
      }
      catch (NNFLSearchObjectException e)
      {
        // A positive hint gives an error built from that code; otherwise the error is built from
        // the DN.
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, m_err);
        }
        else
        {
          throw new AdministratorException(mappingDN, m_err);
        }
      }
      if (attrs != null)
      {
        int attrCount = attrs.length;
        for (int i = 0; i < attrCount; i++)
        {
          Attribute attr = attrs[i];
          String attrType = attr.getType();
          if (attrType.equalsIgnoreCase(filter))
          {
            ret = attr.getValues();
          }
        }
      }
      else
      {
        throw new AdministratorException(mappingDN, m_err);
      }
      return ret;
    }
    else
    {
      throw new AdministratorException("no session!");
    }
  }

  /**
   * Searches with no excluded value.
   */
  public String[] searchFilteredAttributes(
    String objectDN,
    String attr) throws AdministratorException
  {
    return searchFilteredAttributes(objectDN, attr, null);
  }

  /**
   * Fetches the entry's attributes with excludeAttrVal passed through. It then returns the values
   * of the attribute whose type equals attr, ignoring case. For example, attrs cn:{a} and
   * uniqueMember:{x,y} searched with "UniqueMember" return {x,y}. No match returns null. A match
   * with null or empty values throws. With several matches, the last one wins because the loop
   * continues.
   */
  public String[] searchFilteredAttributes(
    String objectDN,
    String attr,
    String excludeAttrVal) throws AdministratorException
  {
    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    String[] ret = null;

    debug("searchFilteredAttributes: enter for ["+objectDN+"]..");

    if (m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults,
                                       null, okErrors );
      try
      {
        attrs = searchObj.getObjectAttributes(objectDN, excludeAttrVal);
      }
      catch (NNFLSearchObjectException e)
      {
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, m_err);
        }
        else
        {
          throw new AdministratorException(objectDN, m_err);
        }
      }
      // A null attribute set is an error; a non-null set with no matching type is not, and leads
      // to a null return.
      if (attrs != null)
      {
        int attrCount = attrs.length;
        debug("searchFilteredAttributes: ["+attrCount+"] Attributes..");
        for (int i = 0; i < attrCount; i++)
        {
          Attribute testAttr = attrs[i];
          String attrType = testAttr.getType();
          if (attrType.equalsIgnoreCase(attr))
          {
            // OK
            debug("searchFilteredAttributes: ["+attrType+"] found!");
            ret = testAttr.getValues();
            if ((ret != null) && (ret.length > 0))
            {
              debug("searchFilteredAttributes: "+
                    "got ["+ret[0]+"]");
            }
            else
            {
              throw new AdministratorException(objectDN, m_err);
            }
          }
          else
          {
            // did not match..
            debug("searchFilteredAttributes: attrType ["+
                  attrType+"] is not = [" +attr+"]..");
          }
        }
      }
      else
      {
        debug("searchFilteredAttributes: "+
              "No attributes for ["+objectDN+"]");
        throw new AdministratorException(objectDN, m_err);
      }
      return ret;
    }
    else
    {
      throw new AdministratorException("no session!");
    }
  }


  /**
   * filter goes to getObjectBinaryAttributes as the second argument. Only the first element of the
   * returned array is read, and a null or empty byte array from it throws. A positive search hint
   * becomes a code-based error, and any other search failure becomes a DN-based error.
   */
  public byte[] searchFilteredBinaryAttributes(
    String objectDN,
    String filter) throws AdministratorException
  {
    NNFLSearchObject searchObj = null;
    BinaryAttribute[] attrs = null;
    byte[] ret = null;

    if (m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults,
                                       null, okErrors );
      try
      {
        attrs = searchObj.getObjectBinaryAttributes(objectDN, filter);
      }
      catch (NNFLSearchObjectException e)
      {
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, m_err);
        }
        else
        {
          throw new AdministratorException(objectDN, m_err);
        }
      }
      if (attrs != null)
      {
        BinaryAttribute attr = attrs[0];
        ret = attr.getBinaryValues();
        if (ret != null && ret.length > 0)
        {
        }
        else
        {
          throw new AdministratorException(objectDN, m_err);
        }
      }
      else
      {
        debug("searchFilteredAttributes: "+
              "No attributes for ["+objectDN+"]");
        throw new AdministratorException(objectDN, m_err);
      }
      return ret;
    }
    else
    {
      throw new AdministratorException("no session!");
    }

  }

  /**
   * get all attributes for the object
   */
  public Attribute[] getObjectAttributes(
    String objectDN) throws AdministratorException
  {
    // Unlike the filtered searches, this returns every attribute. It passes them through
    // cleanBinaryAttributes, so wallet values are replaced by a message before the caller sees
    // them.
    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    User user = null;

    debug("getObjectAttributes: enter..");

    if (m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      debug("getObjectAttributes: make a SearchObject..");
      debug("getObjectAttributes: max vals: "+m_maxTime+" "+m_maxResults);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults,
                                       null, okErrors );
      try
      {
        debug("getObjectAttributes: get attrs for "+objectDN);
        attrs = searchObj.getObjectAttributes(objectDN);
      }
      catch (NNFLSearchObjectException e)
      {
        debug("getObjectAttributes: problem: "+e.toString());
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, m_err);
        }
        else
        {
          throw new AdministratorException(objectDN, m_err);
        }
      }
      // The null check must come before cleanBinaryAttributes, which reads list.length and would
      // fail on null.
      if (attrs == null)
      {
        throw new AdministratorException("["+objectDN+
                        "] null attribute set fetched from search!");
      }
      // clean binaries
      attrs = cleanBinaryAttributes(attrs);
      return attrs;
    }
    else
    {
      // Without a session this throws an error built from the DN, whereas the filtered searches
      // throw the "no session!" message instead.
      debug("getObjectAttributes: throw no session!");
      throw new AdministratorException(objectDN, m_err);
    }
  }

  /**
   * cleanup of binary attributes
   */
  private Attribute[] cleanBinaryAttributes(Attribute[] list)
  {

    // The result has the same length and order as the input, and each slot holds a new Attribute.
    // A wallet attribute, matched by type ignoring case, gets the single value "(" + message 5015
    // + ")". Other attributes keep their type and get the array their getValues returns.
    Attribute[] ret  = new Attribute[list.length];

    for(int i = 0; i < list.length; i++)
    {
      debug("cleanBinaryAttributes :: attr type " + list[i].getType());

           if ( list[i].getType().equalsIgnoreCase
                   (NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET) )
           {
             debug("cleanBinaryAttributes ::  inside if statement" );

             String temp = "("+getMessage("5015")+")";
             String[] ar= {temp};
             ret[i] = new Attribute(list[i].getType(), ar);
           }
           else
           {
             ret[i] = new Attribute(list[i].getType(), list[i].getValues());
           }
      }

      debug("cleanBinaryAttributes :: list " + list.length);
      debug("cleanBinaryAttributes :: ret " + ret.length);
      return ret;

  }



  /**
   * A non-null ldapSearchFilter is logged and then passed as excludeAttrVal; a null one takes the
   * two-argument overload, which also passes null.
   */
  public String[] searchPrivilegeGroupAttributes(
    String privilegeGroupDN,
    String attr,
    String ldapSearchFilter) throws AdministratorException
  {
    String[] ret = null;

    if (ldapSearchFilter != null)
    {
      debug("searchPrivilegeGroupAttributes: filter "+ldapSearchFilter);
      ret = searchFilteredAttributes(privilegeGroupDN, attr, ldapSearchFilter);
    }
    else
    {
      ret = searchFilteredAttributes(privilegeGroupDN, attr);
    }
    return ret;
  }

  /**
   * Delegates to addObjectAttributes; null values or a null session throw a DN-based error.
   */
  public void addPrivilegeGroupAttributes(
    String privilegeGroupDN,
    String attr,
    String[] attrVals) throws AdministratorException
  {
    addObjectAttributes(privilegeGroupDN, attr, attrVals);
  }

  /**
   * Delegates to removeObjectAttributes, so a null attribute or an empty array skips the delete
   * and is then checked as a failed return code.
   */
  public void removePrivilegeGroupAttributes(
    String privilegeGroupDN,
    String attr,
    String[] attrVals) throws AdministratorException
  {
    removeObjectAttributes(privilegeGroupDN, attr, attrVals);
  }

  /**
   * Replaces the ACL attribute through replaceObjectAttributes, so attrVals reaches the replace
   * call without any null or length check.
   */
  protected void replaceObjectACLAttributes(
    String objectDN,
    String[] attrVals) throws AdministratorException
  {
    String attr = NNFLConstants.LDAP_ATTRIBUTE_ACL;
    replaceObjectAttributes(objectDN, attr, attrVals);
  }

  /**
   * Adds values to the ACL attribute through addObjectAttributes, which throws a DN-based error
   * for null values.
   */
  protected void addObjectACLAttributes(
    String objectDN,
    String[] attrVals) throws AdministratorException
  {
    String attr = NNFLConstants.LDAP_ATTRIBUTE_ACL;
    addObjectAttributes(objectDN, attr, attrVals);
  }

  /**
   * A one-element array holding an empty string is used, so the length check in
   * removeObjectAttributes passes and the delete is actually sent.
   */
  protected void removeObjectACLAttributes(
    String objectDN) throws AdministratorException
  {
    String[] attrVals = new String[1];
    attrVals[0] = "";
    String attr = NNFLConstants.LDAP_ATTRIBUTE_ACL;
    removeObjectAttributes(objectDN, attr, attrVals);
  }

  /**
   * Every trace line gets the class-name prefix and goes to AdminTRACE.out, including the DNs,
   * attribute names and first values the callers log.
   */
  public void debug(String message)
  {
    AdminTRACE.out("NNFLAttribute: "+message);
  }

}
