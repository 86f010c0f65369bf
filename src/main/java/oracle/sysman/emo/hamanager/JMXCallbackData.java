package oracle.sysman.emo.hamanager;

import javax.management.MBeanServerConnection;

/**
 *
 * JMXCallbackData is the data access class used to pass JMX callback information.
 *
 *
 */
public class JMXCallbackData
{
  /**
   * Plain holder: each setter stores its value as given and each getter returns it. There are no
   * checks, and the only default is passwordEncrypted being false.
   */
  private String                methodName;
  private String                serviceName;
  private String                jmxUrl;
  private String                jmxUser;
  private String                jmxPassword;
  /**
   * Stays false until setPasswordEncrypted(true) is called. Nothing in this class reads it
   * together with jmxPassword, keyFile or algorithm.
   */
  private boolean               passwordEncrypted = false;
  private String                keyFile;
  private String                algorithm;
  /**
   * Held separately from jmxUrl, jmxUser and jmxPassword; setting one never changes or clears the
   * others.
   */
  private MBeanServerConnection jmxConnection;
  /**
   * Nothing here keeps the lengths of paramTypes and paramValues equal or checks that they match
   * each other.
   */
  private String[]              paramTypes;
  private Object[]              paramValues;
  private String                targetName;
  private String                targetType;
  private String                credentialSetName;
  private String                emUser;

  /**
   * @param newValue the methodName to set
   */
  public void setMethodName(String newValue)
  {
    this.methodName = newValue;
  }

  /**
   * @return the methodName
   */
  public String getMethodName()
  {
    return this.methodName;
  }

  /**
   * @param newValue the serviceName to set
   */
  public void setServiceName(String newValue)
  {
    this.serviceName = newValue;
  }

  /**
   * @return the serviceName
   */
  public String getServiceName()
  {
    return this.serviceName;
  }

  /**
   * @param newValue the jmxUrl to set
   */
  public void setJmxUrl(String newValue)
  {
    this.jmxUrl = newValue;
  }

  /**
   * @return the jmxUrl
   */
  public String getJmxUrl()
  {
    return this.jmxUrl;
  }

  /**
   * @param newValue the jmxUser to set
   */
  public void setJmxUser(String newValue)
  {
    this.jmxUser = newValue;
  }

  /**
   * @return the jmxUser
   */
  public String getJmxUser()
  {
    return this.jmxUser;
  }

  /**
   * @param newValue the jmxPassword to set
   */
  public void setJmxPassword(String newValue)
  {
    // Kept as a String in whatever form the caller supplies; the setter never changes it.
    this.jmxPassword = newValue;
  }

  /**
   * @return the jmxPassword
   */
  public String getJmxPassword()
  {
    return this.jmxPassword;
  }

  /**
   * @param newValue the paramTypes to set
   */
  public void setParamTypes(String[] newValue)
  {
    // Stores the caller's array itself, not a copy, so later changes to that array show through
    // getParamTypes.
    this.paramTypes = newValue;
  }

  /**
   * @return the paramTypes
   */
  public String[] getParamTypes()
  {
    return this.paramTypes;
  }

  /**
   * @param newValue the paramValues to set
   */
  public void setParamValues(Object[] newValue)
  {
    // Same as paramTypes: the array is kept by reference and can change after it is set.
    this.paramValues = newValue;
  }

  /**
   * @return the paramValues
   */
  public Object[] getParamValues()
  {
    return this.paramValues;
  }

  /**
   * Set target name.
   *
   * @param newValue
   */
  public void setTargetName(String newValue)
  {
    this.targetName = newValue;
  }

  /**
   * Get target name.
   *
   * @return The target name.
   */
  public String getTargetName()
  {
    return this.targetName;
  }

  /**
   * Set target type.
   *
   * @param newValue
   */
  public void setTargetType(String newValue)
  {
    this.targetType = newValue;
  }

  /**
   * Get target type.
   *
   * @return The target type.
   */
  public String getTargetType()
  {
    return this.targetType;
  }

  /**
   * Set credential set name.
   *
   * @param newValue
   */
  public void setCredentialSetName(String newValue)
  {
    this.credentialSetName = newValue;
  }

  /**
   * Get credential set name.
   *
   * @return The credential set name.
   */
  public String getCredentialSetName()
  {
    return this.credentialSetName;
  }

  /**
   * Set EM user.
   *
   * @param newValue
   */
  public void setEmUser(String newValue)
  {
    this.emUser = newValue;
  }

  /**
   * Get EM user.
   *
   * @return The EM user.
   */
  public String getEmUser()
  {
    return this.emUser;
  }

  public void setJmxConnection(MBeanServerConnection newjmxConnection)
  {
    // May be null. The getter returns exactly what was last set here, independent of the URL
    // fields.
    this.jmxConnection = newjmxConnection;
  }

  public MBeanServerConnection getJmxConnection()
  {
    return this.jmxConnection;
  }

  /**
   * Set the keyFile for this instance.
   *
   * @param keyFile
   */
  public void setKeyFile(String keyFile)
  {
    this.keyFile = keyFile;
  }

  /**
   * Get the keyFile for this instance.
   *
   * @return key file location
   */
  public String getKeyFile()
  {
    return this.keyFile;
  }

  /**
   * Set the algorithm for this instance.
   *
   * @param algorithm
   */
  public void setAlgorithm(String algorithm)
  {
    this.algorithm = algorithm;
  }

  /**
   * Get the algorithm for this instance.
   *
   * @return the algorithm
   */
  public String getAlgorithm()
  {
    return this.algorithm;
  }

  /**
   * Set passwordEncrypted
   *
   * @param passwordEncrypted
   */
  public void setPasswordEncrypted(boolean passwordEncrypted)
  {
    this.passwordEncrypted = passwordEncrypted;
  }

  /**
   * Get passwordEncrypted
   *
   * @return boolean
   */
  public boolean isPasswordEncrypted()
  {
    return this.passwordEncrypted;
  }
}
