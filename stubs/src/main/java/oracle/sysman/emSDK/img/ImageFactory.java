/*
 * Stand-in for the console framework's oracle.sysman.emSDK.img.ImageFactory.
 */
package oracle.sysman.emSDK.img;

public interface ImageFactory
{
}
