package ads;

/**
 * 交给 sdk 的广告服务（BaseApplication.initService 注册；shouldInit 为 false 时不注册）
 */
public class AdService {
}
