{"views": [
  {"type": "Panel", "name": "btnHide_kb", "left": 0, "top": 0, "width": "100%", "height": "100%", "color": "#FF2A2F3F"},
  {"type": "ImageView", "name": "ImageView2", "left": 0, "top": 70, "width": 96, "height": 96, "color": "#FF36FFE4"},
  {"type": "Label", "name": "lblTitle", "left": 0, "top": 180, "width": "100%", "height": 40, "text": "Smart Home", "textColor": "#FFFFFFFF", "textSize": 24, "gravity": "center"},
  {"type": "Panel", "name": "pnlMobile", "left": 30, "top": 260, "width": 351, "height": 90, "children": [
    {"type": "Label", "name": "lblMobile", "left": 0, "top": 0, "width": 351, "height": 30, "text": "Mobile number", "textColor": "#FFE2E3E5", "textSize": 14},
    {"type": "EditText", "name": "txtMobile", "left": 0, "top": 35, "width": 351, "height": 50, "hint": "09xxxxxxxxx", "textColor": "#FFFFFFFF", "textSize": 18}
  ]},
  {"type": "Panel", "name": "pnlConfirmation", "left": 30, "top": 260, "width": 351, "height": 90, "visible": false, "children": [
    {"type": "Label", "name": "lblCode", "left": 0, "top": 0, "width": 351, "height": 30, "text": "Code sent to you by SMS", "textColor": "#FFE2E3E5", "textSize": 14},
    {"type": "EditText", "name": "txtCode", "left": 0, "top": 35, "width": 351, "height": 50, "hint": "Code", "textColor": "#FFFFFFFF", "textSize": 18}
  ]},
  {"type": "Button", "name": "btnLogin", "left": 30, "top": 380, "width": 351, "height": 55, "text": "Login to account", "color": "#FF36FFE4", "textColor": "#FF2A2F3F", "textSize": 18},
  {"type": "Panel", "name": "pnlWelcome", "left": 0, "top": 0, "width": "100%", "height": "100%", "color": "#FF2A2F3F", "children": [
    {"type": "ImageView", "name": "ImageView4", "left": 0, "top": 300, "width": 120, "height": 120, "color": "#FF36FFE4"},
    {"type": "Label", "name": "lblWelcome", "left": 0, "top": 440, "width": "100%", "height": 40, "text": "Smart Home", "textColor": "#FFFFFFFF", "textSize": 24, "gravity": "center"},
    {"type": "ProgressBar", "name": "ProgressBar1", "left": 0, "top": 520, "width": 48, "height": 48}
  ]}
]}
