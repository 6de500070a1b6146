{"views": [
  {"type": "ImageView", "name": "ImageView1", "left": 75, "top": 40, "width": 96, "height": 96, "color": "#FF36FFE4"},
  {"type": "Button", "name": "btnContact", "left": 20, "top": 170, "width": 206, "height": 50, "text": "Users", "color": "#FF3B4256", "textColor": "#FFFFFFFF", "textSize": 16},
  {"type": "Button", "name": "btnReload", "left": 20, "top": 230, "width": 206, "height": 50, "text": "Reload data", "color": "#FF3B4256", "textColor": "#FFFFFFFF", "textSize": 16},
  {"type": "Button", "name": "btnUpdate", "left": 20, "top": 290, "width": 206, "height": 50, "text": "Update app", "color": "#FF3B4256", "textColor": "#FFFFFFFF", "textSize": 16},
  {"type": "Button", "name": "btnSetting", "left": 20, "top": 350, "width": 206, "height": 50, "text": "Settings", "color": "#FF3B4256", "textColor": "#FFFFFFFF", "textSize": 16},
  {"type": "Button", "name": "btnAbout", "left": 20, "top": 410, "width": 206, "height": 50, "text": "About", "color": "#FF3B4256", "textColor": "#FFFFFFFF", "textSize": 16},
  {"type": "Label", "name": "lblVersion", "left": 10, "top": 830, "width": 226, "height": 30, "text": "App version", "textColor": "#FFE2E3E5", "textSize": 12, "gravity": "center"}
]}
