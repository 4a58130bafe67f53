/*
 * Read-only promotion card: text, price, discount, image, button label and link, plus a colour
 * string for each styled part. Nothing here parses the colours or the price, so invalid text only
 * fails where it is used.
 */
package cn.alsafen.liveplus.bean;

public class HomeLuckyBean {
    private String title;
    private String titleColor;
    private String content;
    private String price;
    private String priceColor;
    private String discount;
    private String img;
    private String btn;
    private String btnColor;
    private String btnBackground;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceColor() {
        return priceColor;
    }

    public String getDiscount() {
        return discount;
    }

    public String getImg() {
        return img;
    }

    public String getBtn() {
        return btn;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public String getBtnBackground() {
        return btnBackground;
    }

    public String getUrl() {
        return url;
    }
}
