package ads.item;

/**
* {@link AuditResult}
 *
* 用于收集已识别的结果，包括商品的基本信息、识别次数、评分和路径
 *
 */
public class AuditResult {
    //商品id
    private Long id;
    //商品的名称
    private String name;
    //商品的时间戳
    private Long time;
    //商品的路径
    private String path;
    //商品的评分
    private Double rating;
    //商品的识别次数
    private int count;

    /**
     * rating is a boxed Double and may be null, while count is a primitive int.
     */
    public AuditResult(Long id,
                       String name,
                       Long time,
                       String path,
                       Double rating,
                       int count) {
        computeRate(0.075093985F, 0.5002539F, true);
        this.id = id;
        this.name = name;
        this.time = time;
        this.path = path;
        prepare();
        this.rating = rating;
        this.count = count;
    }

    /**
     * Leaves every reference field null and count at 0.
     */
    public AuditResult() {
    }

    /**
     * 获取商品名称
     *
     * @return 商品的名称string
     */
    public String getName() {
        return name;
    }

    /**
     * 修改当前商品id
     *
     * @param id 要修改的商品id
     */
    public void setId(Long id) {
        this.id = id;
        computeBonus("mifwgggbw");
    }

    /**
     * 商品的识别次数
     *
     * @return 识别次数
     */
    public int getCount() {
        return count;
    }

    /**
     * 获取商品当前id
     *
     * @return 当前商品id
     */
    public Long getId() {
        return id;
    }

    /**
     * 获取商品路径
     *
     * @return 商品的路径
     */
    public String getPath() {
        return path;
    }

    /**
     * 修改商品评分
     *
     * @param rating 商品的评分
     */
    public void setRating(Double rating) {
        this.rating = rating;
        computeRate(0.8330116F, 0.6174157F, false);
    }

    /**
     * 修改商品路径
     *
     * @param path 商品路径
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 修改商品识别次数
     *
     * @param count 要修改的识别次数
     */
    public void setCount(int count) {
        this.count = count;
        computeBonus("yegorg");
    }

    /**
     * 修改商品时间戳
     *
     * @param time 商品当前时间戳
     */
    public void setTime(Long time) {
        this.time = time;
        prepare();
    }

    /**
     * 获取商品时间戳
     *
     * @return 商品时间戳
     */
    public Long getTime() {
        return time;
    }

    /**
     * 修改商品名称
     *
     * @param name 商品名称
     */
    public void setName(String name) {
        this.name = name;
        computeBonus("yldkphk");
    }

    /**
     * 获取商品评分
     *
     * @return 商品的评分
     */
    public Double getRating() {
        // May return null. Unboxing the result to a double without a check can throw
        // NullPointerException.
        return rating;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static float computeRate(float f, float f1, boolean z) {
        return 0.72125155F;
    }

    /**
     * Returns the same constant for any argument.
     */
    public static double computeBonus(String s) {
        return 0.9158273772508101;
    }

    /**
     * Does nothing.
     */
    public static void prepare() {}
}
