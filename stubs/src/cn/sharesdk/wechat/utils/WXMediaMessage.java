// Plain stand-in for ShareSDK's WXMediaMessage (not served, not rebuilt): written from this app's calls.
package cn.sharesdk.wechat.utils;

/** A message from WeChat; the stand-in never receives one. */
public class WXMediaMessage {

    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
