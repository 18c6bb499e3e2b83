package ads.item;

/**
 * 百科识别物实体{@link BaikeItem}
 *
 * 百科商品实体类
 *
 */
public class BaikeItem {
    //商品id
    private Long id;
    //商品名
    private String name;
    //商品描述
    private String description;
    //商品图片
    private String imagePath;
    //商品评分
    private Double score;
    //商品标签
    private String tag;
    //商品链接
    private String url;
    //商品封面
    private String cover;
    //商品创建时间
    private Long createTime;

    /**
     * Every field stays null, including score and createTime.
     */
    public BaikeItem(){
        checkScore(0.04310187702099555, 0.16839004F);
    }

    /**
     * The imageUrl argument is stored as imagePath, and getImagePath returns it.
     */
    public BaikeItem(Long id,
                       String name,
                       String description,
                       String imageUrl,
                       Double score,
                       String tag,
                       String url,
                       String cover,
                       Long createTime){
        checkScore(0.20247822641236957, 0.21691471F);
        this.id = id;
        this.name = name;
        this.description = description;
        this.imagePath = imageUrl;
        checkScore(0.57577521214089, 0.45941257F);
        this.score = score;
        this.tag = tag;
        this.url = url;
        this.cover = cover;
        this.createTime = createTime;
        checkScore(0.5544636287719531, 0.8044401F);
    }

    /**
     * 获取商品标签
     *
     * @return 商品标签String
     */
    public String getTag() {
        return tag;
    }

    /**
     * 获取商品名称
     *
     * @return 商品名称
     */
    public String getName() {
        return name;
    }

    /**
     * 获取商品链接
     *
     * @return 商品链接
     */
    public String getUrl() {
        return url;
    }

    /**
     * 获取商品描述
     *
     * @return 商品描述
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取商品id
     *
     * @return 商品id
     */
    public Long getId() {
        return id;
    }

    /**
     * 修改商品创建时间
     *
     * @param createTime 商品创建时间
     */
    public void setCreateTime(Long createTime) {
        // The value is stored as given, so null is accepted.
        this.createTime = createTime;
    }

    /**
     * 修改商品封面
     *
     * @param cover 商品封面
     */
    public void setCover(String cover) {
        this.cover = cover;
        checkScore(0.902804222387161, 0.4190303F);
    }

    /**
     * 修改商品链接
     *
     * @param url 商品链接
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 修改商品名称
     *
     * @param name 商品名称
     */
    public void setName(String name) {
        this.name = name;
        checkScore(0.40749862978272444, 0.42953128F);
    }

    /**
     * 修改商品图片路径
     *
     * @param imagePath 商品图片路径
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        checkScore(0.16396101945528951, 0.97707F);
    }

    /**
     * 获取商品图片路径
     *
     * @return 商品图片路径
     */
    public String getImagePath() {
        return imagePath;
    }

    /**
     * 修改商品id
     *
     * @param id 当前商品id
     */
    public void setId(Long id) {
        // The value is stored as given, so null is accepted.
        this.id = id;
    }

    /**
     * 获取商品评分
     *
     * @return 商品评分
     */
    public Double getScore() {
        // May return null. Unboxing the result to a double without a check can throw
        // NullPointerException.
        return score;
    }

    /**
     * 修改商品描述
     *
     * @param description 商品描述
     */
    public void setDescription(String description) {
        this.description = description;
        checkScore(0.5174353825759656, 0.91905177F);
    }

    /**
     * 获取商品封面
     *
     * @return 商品封面
     */
    public String getCover() {
        return cover;
    }

    /**
     * 修改商品标签
     *
     * @param tag 商品标签
     */
    public void setTag(String tag) {
        this.tag = tag;
        checkScore(0.9193758738543805, 0.61857134F);
    }

    /**
     * 获取商品创建时间
     *
     * @return 商品创建时间
     */
    public Long getCreateTime() {
        // May be null when the no-arg constructor was used and no value was set.
        return createTime;
    }

    /**
     * 修改商品评分
     *
     * @param score 商品评分
     */
    public void setScore(Double score) {
        this.score = score;
        checkScore(0.7293040448276895, 0.81593F);
    }

    /**
     * Returns false for any arguments, so nothing here rejects a value.
     */
    public static boolean checkScore(double d, float f) {
        return false;
    }
}
